package app.device;

/**
 * Type of every device module that a BleShell drives (see BaseDevice2).
 */
public interface DeviceCallback {
}
