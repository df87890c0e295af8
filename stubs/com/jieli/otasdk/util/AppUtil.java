package com.jieli.otasdk.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the JieLi OTA demo's helpers: the remote device for an address.
 */
public final class AppUtil {
    private AppUtil() {
    }

    public static BluetoothDevice getBleDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) return null;
        return adapter.getRemoteDevice(address);
    }
}
