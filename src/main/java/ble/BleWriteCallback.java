package ble;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;

/**
 * The watch SDK's write callback: the bytes of one write went out, or the write failed.
 */
public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(byte[] writtenData);

    public abstract void onWriteFailed(BleException exception);
}
