/*
 * Stand-in for the UTE watch SDK's firmware-version listener (not served): the firmware version the watch reports.
 */
package callbacks;

public interface OnVersionListener {
    void queryFirmwareVersionSuccess(String version);
    void queryFirmwareVersionFail();
}
