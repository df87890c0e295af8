/*
 * Stand-in for the UTE watch SDK's battery listener (not served): the battery level the watch reports.
 */
package callbacks;

public interface OnSleepListener {
    void queryDeviceBatterySuccess(int battery);
    void queryDeviceBatteryFail();
    void onBatteryChange(int batteryStatus, int batteryValue);
}
