package app.upgrade;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;

/**
 * Handed to the OTA manager when an authenticated device still has to be connected to the OTA
 * library: once the library reports the connection, the auth's caller hears 0 (connected) or -1.
 */
public final class OtaConnectCallback extends BtEventCallback {
    public final LocationUpdateListener listener;

    public OtaConnectCallback(LocationUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnection(BluetoothDevice device, int status) {
        super.onConnection(device, status);
        listener.handler.onAuthResult(status == 1 ? 0 : -1);
    }
}
