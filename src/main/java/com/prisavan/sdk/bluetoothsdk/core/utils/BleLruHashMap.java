/*
 * An access-ordered LinkedHashMap capped at a fixed number of entries. After each insertion it
 * drops the least recently accessed entry once the size passes the cap. If that entry's value is a
 * Bluetooth instance, release is called on it before it is dropped.
 */
package com.prisavan.sdk.bluetoothsdk.core.utils;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;

import java.util.LinkedHashMap;
import java.util.Map;

public class BleLruHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int MAX_SIZE;

    public BleLruHashMap(int maxSize) {
        // The initial capacity maxSize/0.75+1 keeps the table from resizing before the cap is
        // reached, e.g. maxSize 3 gives ceil(5.0) = 5. The true flag orders entries by access, so
        // a get moves an entry to the youngest end.
        super((int)Math.ceil(maxSize / 0.75 + 1), 0.75f, true);
        this.MAX_SIZE = maxSize;
    }

    // Releases an evicted Bluetooth instance before it is dropped from the map
    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (this.size() > MAX_SIZE) {
            if(eldest.getValue() instanceof Bluetooth)
                ((Bluetooth)eldest.getValue()).release();
        }
        // Returning true makes LinkedHashMap remove eldest, bringing the size back to MAX_SIZE.
        return this.size() > MAX_SIZE;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<K, V> next : entrySet()) {
            sb.append(String.format("%s:%s ", next.getKey(), next.getValue()));
        }
        return sb.toString();
    }
}
