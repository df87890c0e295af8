/*
 * Stand-in for the UTE watch SDK's GATT callback (not served): the one BluetoothGattCallback the
 * SDK client opens its link with. It keeps the open GATT and the handler the SDK's timed work runs
 * on, and reports the link's state to the SDK's listener registry: connected (2) once the watch's
 * services are discovered, disconnected (0) when the link drops, after which the GATT is closed.
 */
package app.ble.command;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import callbacks.CallbackRegistry;
import log.Logger2;

public class GattCallback extends BluetoothGattCallback {
    private static GattCallback instance;

    public BluetoothGatt gatt;
    public Handler handler;

    public static synchronized GattCallback getInstance() {
        if (instance == null) {
            instance = new GattCallback();
            instance.handler = new Handler(Looper.getMainLooper());
        }
        return instance;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Logger2.info("onConnectionStateChange status =" + status + ",newState =" + newState);
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            this.gatt = gatt;
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            handler.removeCallbacksAndMessages(null);
            gatt.close();
            if (this.gatt == gatt) {
                this.gatt = null;
            }
            CallbackRegistry.getInstance().updateConnectState(0);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Logger2.info("onServicesDiscovered status =" + status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            CallbackRegistry.getInstance().updateConnectState(2);
        } else {
            gatt.disconnect();
        }
    }
}
