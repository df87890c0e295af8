/*
 * Reports BLE write failures to an OtaControl callback as error 1010, after logging the exception;
 * onWriteSuccess takes no action.
 */
package app.bluetooth7;

import ota.OtaControl.Callback;

import attribute.bag.Logger2;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;

import ble.BleWriteCallback;

public final class WriteDataCallback extends BleWriteCallback {

    public final Callback callback;

    public WriteDataCallback(Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onWriteSuccess(byte[] writtenData) {

    }

    @Override
    public void onWriteFailed(BleException bleException) {
        Logger2.error("writeData error:" + bleException);
        callback.onFail(1010);
    }
}
