/*
 * LinkedHashMap kept in access order that drops its least recently used entry once size passes
 * maxSize, closing the dropped value first when it is a BleBluetooth.
 */
package com.clj.sfcfastble.utils;

import com.clj.sfcfastble.bluetooth.BleBluetooth;

import java.util.LinkedHashMap;
import java.util.Map;

public class BleLruHashMap<K, V> extends LinkedHashMap<K, V> {

    private final int MAX_SIZE;

    public BleLruHashMap(int maxSize) {
        // Capacity ceil(maxSize/0.75)+1 avoids rehashing before the limit; for example, maxSize 7
        // gives 11. true selects access order, so get calls count as use.
        super((int) Math.ceil(maxSize / 0.75) + 1, 0.75f, true);
        MAX_SIZE = maxSize;
    }


    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        // With maxSize 7, putting an eighth entry makes size 8, so the eldest is closed here and
        // then removed because true is returned.
        if(size() > MAX_SIZE) {
            if (eldest.getValue() instanceof BleBluetooth) {
                BleBluetooth target = (BleBluetooth) eldest.getValue();
                target.close();
            }
        }
        return size() > MAX_SIZE;
    }



    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<K,V> entry : entrySet()) {
            result.append(String.format("%s:%s ", entry.getKey(), entry.getValue()));
        }
        return result.toString();
    }

}
