/*
 * Abstract base holding a device address and the BleShell used as its transport; the
 * DeviceCallback methods are left to subclasses.
 */
package app.device;

import app.ble.shell.BleShell;

public abstract class BaseDeviceModule implements DeviceCallback {
    public String address;
    public BleShell transport;
}
