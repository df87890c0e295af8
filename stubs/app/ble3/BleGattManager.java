/*
 * Stand-in for the Realtek core SDK's GATT manager (not served): per watch address its GATT
 * connection, connection state (BluetoothProfile.STATE_*) and registered callbacks, and the
 * addresses of the client connections it keeps.
 */
package app.ble3;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

import com.realsil.sdk.core.bluetooth.connection.le.a_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BleGattManager {
    public List<String> pendingAddresses = new CopyOnWriteArrayList<>();
    public final Map<String, BluetoothGatt> gattMap = new ConcurrentHashMap<>();
    public final Map<String, Integer> connectionStates = new ConcurrentHashMap<>();
    public final Map<String, List<a_2>> callbackMap = new ConcurrentHashMap<>();

    public boolean isConnected(String address) {
        Integer state = connectionStates.get(address);
        return state != null && state == BluetoothProfile.STATE_CONNECTED;
    }
}
