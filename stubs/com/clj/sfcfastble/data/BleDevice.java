/*
 * Stand-in for the FastBle fork's device holder (com.clj.sfcfastble.data.BleDevice, not served):
 * a BluetoothDevice keyed by name and MAC.
 */
package com.clj.sfcfastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    public String getKey() {
        return device == null ? "" : device.getName() + device.getAddress();
    }
}
