package ble;

/**
 * The watch SDK's notify callback: whether the notification of one characteristic could be
 * switched on, then every value the watch notifies on it.
 */
public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailed();

    public abstract void onNotifyData(byte[] data);
}
