/*
 * Stand-in for the FastBle fork's per-device GATT link (com.clj.sfcfastble.bluetooth.BleBluetooth,
 * not served): opens the device's GATT through Android's API and closes it.
 */
package com.clj.sfcfastble.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import com.clj.sfcfastble.data.BleDevice;

public class BleBluetooth {
    private final BleDevice bleDevice;
    private BluetoothGatt bluetoothGatt;

    public BleBluetooth(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public synchronized BluetoothGatt connect(Context context, boolean autoConnect, BluetoothGattCallback callback) {
        bluetoothGatt = bleDevice.getDevice().connectGatt(context, autoConnect, callback);
        return bluetoothGatt;
    }

    public synchronized void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }
}
