package callback;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;

import attribute.bag.Logger2;
import ble.BleWriteCallback;

/**
 * The write of an acknowledgement the phone sends the watch; nothing waits for it.
 */
public final class AckCallback extends BleWriteCallback {
    @Override
    public void onWriteSuccess(byte[] writtenData) {
    }

    @Override
    public void onWriteFailed(BleException exception) {
        Logger2.warn("write ack failed: " + exception);
    }
}
