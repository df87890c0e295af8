package com.jieli.otasdk.tool.ota.ble;

import android.bluetooth.BluetoothDevice;

import com.jieli.otasdk.tool.bluetooth.BluetoothHelper;

/**
 * Stand-in for the JieLi OTA demo's BLE manager: drops the link the Bluetooth helper holds.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void disconnectBleDevice(BluetoothDevice device) {
        BluetoothHelper.getInstance().disconnectBleDevice(device);
    }
}
