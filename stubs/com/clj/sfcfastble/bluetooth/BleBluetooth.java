/*
 * Stand-in for the FastBle fork's per-device GATT link (com.clj.sfcfastble.bluetooth.BleBluetooth,
 * not served): opens the device's GATT through Android's API and closes it. The shortened
 * members the SiFli push calls (c, g, e, h, b, d, m) are here too: c, the fork's own connect with
 * its handshake, is not to be had, so it ends on the callback's failure.
 */
package com.clj.sfcfastble.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.exception.OtherException;

import java.util.HashMap;

public class BleBluetooth {
    private final BleDevice bleDevice;
    private BluetoothGatt bluetoothGatt;
    /** Write callbacks by characteristic uuid. */
    public final HashMap<String, Object> e = new HashMap<>();
    /** The push connector's background thread holder, if any. */
    public app.bluetooth3.GattConnection m;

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

    /** The fork's connect: not available here, so the callback is told it failed. */
    public synchronized void c(BleDevice device, J2.b_2 callback, int retry) {
        callback.a(device, new OtherException("BLE connect of the SiFli SDK is not available"));
    }

    /** A connector on this device's open GATT. */
    public synchronized I2.b_2 g() {
        return new I2.b_2(this, bluetoothGatt);
    }

    /** Disconnects: closes the GATT. */
    public synchronized void e() {
        close();
    }

    /** Drops the pending write callbacks. */
    public synchronized void h() {
        e.clear();
    }

    /** Closes the GATT. */
    public synchronized void b() {
        close();
    }

    /** Destroys the link: callbacks dropped, GATT closed. */
    public synchronized void d() {
        e.clear();
        close();
    }
}
