/*
 * Stand-in for the CRP BLE SDK's scan result (not served): the device, its advertisement record,
 * rssi and name.
 */
package com.caltenex.ble.scan.bean;

import android.bluetooth.BluetoothDevice;

public class CRPScanDevice {
    private final BluetoothDevice device;
    private final byte[] scanRecord;
    private final int rssi;
    private final String name;

    public CRPScanDevice(BluetoothDevice device, byte[] scanRecord, int rssi, String name) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.name = name;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }
}
