/*
 * Keeps two maps of BleBluetooth connections keyed by device key, guarded by the pool's monitor;
 * lookups read only cache, while removal touches only connections.
 */
package app.bluetooth3;

import com.clj.sfcfastble.bluetooth.BleBluetooth;
import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.utils.BleLruHashMap;

import app.bluetooth2.BleConfig;

import java.util.HashMap;

/**
 * 缓存所有当前连接的 GATT连接
 */
public final class BleConnectionPool {
    public final BleLruHashMap<String, BleBluetooth> cache;
    public final HashMap<String, BleBluetooth> connections;

    public BleConnectionPool() {
        BleConfig config = BleConfig.Holder.INSTANCE;
        cache = new BleLruHashMap<>(7);
        connections = new HashMap<>();
    }

    /**
     * Returns null for a null device or for a key absent from cache; because the method is
     * synchronized, no other pool method can change cache between containsKey and get.
     */
    public final synchronized BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        if (bleDevice == null)
            return null;
        if (cache.containsKey(bleDevice.getKey())) {
            return cache.get(bleDevice.getKey());
        }
        return null;
    }


    /**
     * Uses the key of the connection's device; a null argument or an unknown key leaves
     * connections unchanged.
     */
    public final synchronized void removeBleBluetooth(BleBluetooth bleBluetooth) {
        if (bleBluetooth == null)
            return;
        if (connections.containsKey(bleBluetooth.getDevice().getKey())) {
            connections.remove(bleBluetooth.getDevice().getKey());
        }
    }


}
