package app.bluetooth8;

import android.bluetooth.BluetoothDevice;

import app.bluetooth7.ConnectCallbackWrapper;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import app.connect.ConnectCallback;

/**
 * Chains a connect step into pairing. On success it starts BondManager.startPairing with the
 * BluetoothDevice and wrapper given at construction, not with the Device argument. On failure it
 * passes the code to the wrapper unchanged.
 */
public final class BondCallback extends ConnectCallback {
    public final BondManager manager;
    public final BluetoothDevice device;
    public final ConnectCallbackWrapper callback;

    public BondCallback(BondManager manager, BluetoothDevice device, ConnectCallbackWrapper callback) {
        this.manager = manager;
        this.device = device;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Device device) {
        manager.startPairing(this.device, callback);
    }

    @Override
    public void onFail(int code) {
        callback.onFail(code);
    }
}
