package com.caltenex.ble;

import android.content.Context;

import com.caltenex.ble.conn.CRPBleDevice;

import java.util.HashMap;
import java.util.Map;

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
}
