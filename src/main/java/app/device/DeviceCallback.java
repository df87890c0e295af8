package app.device;

/**
 * Type of every device module that a BleShell drives (see BaseDeviceModule).
 */
public interface DeviceCallback {
}
