package com.caltenex.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.caltenex.ble.conn.CRPBleDevice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in for the CRP watch SDK's client (not served on Maven Central): hands out one device
 * object per MAC address. Holds only the members the project calls.
 */
public class CRPBleClient {
    private final Context context;
    private final Map<String, CRPBleDevice> devices = new HashMap<>();

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context == null ? null : context.getApplicationContext());
    }

    /** Returns null for an address Android would refuse. */
    public synchronized CRPBleDevice getBleDevice(String macAddress) {
        if (macAddress == null || !android.bluetooth.BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return null;
        }
        CRPBleDevice device = devices.get(macAddress);
        if (device == null) {
            device = new CRPBleDevice(context, macAddress);
            devices.put(macAddress, device);
        }
        return device;
    }

    /** The devices Android has bonded with; empty without an adapter or the permission. */
    public Set<BluetoothDevice> getBondedDevices() {
        BluetoothAdapter adapter = null;
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager == null ? null : manager.getAdapter();
        }
        try {
            Set<BluetoothDevice> bonded = adapter == null ? null : adapter.getBondedDevices();
            return bonded == null ? Collections.emptySet() : bonded;
        } catch (SecurityException e) {
            return Collections.emptySet();
        }
    }
}
