/*
 * Listens for Bluetooth adapter state changes. When Bluetooth turns off on API 29 or later, it
 * marks each connected pending address of the owning BleGattManager as state 0. It then replays a
 * disconnect to every callback registered for that address.
 */
package app.ble3;

import app.bluetooth.RealtekLogger;

import app.bluetooth.callback.BluetoothStateCallback;

import android.bluetooth.BluetoothGatt;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GattStateListener extends BluetoothStateCallback {
    public final BleGattManager owner;

    public GattStateListener(BleGattManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onBluetoothStateChanged(int state) {
        super.onBluetoothStateChanged(state);
        BleGattManager owner2 = this.owner;
        // 10 = 蓝牙已关闭
        if (state == 10 && Build.VERSION.SDK_INT >= 29 && owner2.pendingAddresses != null && owner2.pendingAddresses.size() > 0) {
            RealtekLogger.INSTANCE.verbose("Bluetooth is turned off, disconnect all client connections");
            for (String address : (CopyOnWriteArrayList<String>) owner2.pendingAddresses) {
                BluetoothGatt gatt = (BluetoothGatt) owner2.gattMap.get(address);
                if (owner2.isConnected(address)) {
                    owner2.connectionStates.put(address, 0);
                    List<com.realsil.sdk.core.bluetooth.connection.le.a_2> callbackList = (List) owner2.callbackMap.get(address);
                    if (callbackList != null && callbackList.size() > 0) {
                        for (com.realsil.sdk.core.bluetooth.connection.le.a_2 generalCallback : callbackList) {
                            // Each callback gets status 0 and new state 0, and gatt can be null if
                            // the map has no entry for that address.
                            generalCallback.onConnectionStateChange(gatt, 0, 0);
                        }
                    }
                }
            }
        }
    }
}
