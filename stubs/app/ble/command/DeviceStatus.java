/*
 * Stand-in for the UTE watch SDK's write state (not served): whether the BLE link is still busy
 * writing the previous command, in which case queued commands wait and retry.
 */
package app.ble.command;

public final class DeviceStatus {
    private static final DeviceStatus instance = new DeviceStatus();

    public volatile boolean isBusy;

    public static DeviceStatus getInstance() {
        return instance;
    }
}
