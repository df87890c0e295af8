/*
 * Keeps Bluetooth entries keyed by their device key in a BleLruHashMap, constructed with 7, and in
 * a plain pending HashMap. Every method synchronizes on the cache, so lookups, sorted snapshots
 * and removals never interleave.
 */
package app.bluetooth8;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.utils.BleLruHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class BluetoothCache {
    public final BleLruHashMap<String, Bluetooth> lruCache;
    public final HashMap<String, Bluetooth> pendingMap;
    public BluetoothCache() {
        this.lruCache = new BleLruHashMap<>(7);
        this.pendingMap = new HashMap<>();
    }

    public synchronized Bluetooth get(Device device) {
        // Returns null both for a null device and for a key that is not cached.
        return device != null && this.lruCache.containsKey(device.getKey()) ? this.lruCache.get(device.getKey()) : null;
    }

    public synchronized ArrayList<Bluetooth> getSortedDevices() {
        // The list is a new list filled from the map's values, so sorting it leaves the map's
        // order as it was.
        ArrayList<Bluetooth> list = new ArrayList<>(this.lruCache.values());
        Collections.sort(list, new BluetoothKeyComparator());
        return list;
    }

    public synchronized void removeCached(Bluetooth bluetooth) {
        if (bluetooth == null) {
            return;
        }

        // Null input is ignored, but a non-null entry must have a non-null device, because its key
        // is read.
        if (this.lruCache.containsKey(bluetooth.device.getKey())) {
            this.lruCache.remove(bluetooth.device.getKey());
        }
    }

    public synchronized void removePending(Bluetooth bluetooth) {
        if (bluetooth == null) {
            return;
        }

        if (this.pendingMap.containsKey(bluetooth.device.getKey())) {
            this.pendingMap.remove(bluetooth.device.getKey());
        }

    }
}
