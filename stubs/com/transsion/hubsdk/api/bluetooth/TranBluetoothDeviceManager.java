package com.transsion.hubsdk.api.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Stands in for the maker's HubSDK Bluetooth bonding wrapper (outside code): it hands the bond
 * requests to the platform's BluetoothDevice and reports whether the platform accepted them.
 */
public class TranBluetoothDeviceManager {

    public boolean createBond(BluetoothDevice device, int transport) {
        return device != null && device.createBond(transport);
    }

    public boolean removeBond(BluetoothDevice device) {
        return device != null && device.removeBond();
    }

    public boolean cancelBondProcess(BluetoothDevice device) {
        return device != null && device.cancelBondProcess();
    }
}
