/*
 * Stand-in for the FastBle fork's per-device GATT link (com.clj.sfcfastble.bluetooth.BleBluetooth,
 * not served): opens the device's GATT through Android's API and closes it. The shortened
 * members the SiFli push calls (c, g, e, h, b, d, m) are here too: c is the fork's connect (GATT
 * connect, then service discovery, then the callback's success), and the GATT callback hands each
 * write result, notification, notify switch and MTU change to the fork callback waiting for it.
 */
package com.clj.sfcfastble.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.exception.GattException;
import com.clj.sfcfastble.exception.OtherException;

import java.util.HashMap;

import app.bluetooth2.BleConfig;
import app.bluetooth3.BleConnectionPool;

public class BleBluetooth {
    private final BleDevice bleDevice;
    private BluetoothGatt bluetoothGatt;
    /** Write callbacks by characteristic uuid. */
    public final HashMap<String, Object> e = new HashMap<>();
    /** Notify callbacks by characteristic uuid. */
    public final HashMap<String, J2.e_2> notifyCallbacks = new HashMap<>();
    /** The callback waiting for the MTU change. */
    public J2.d_2 b;
    /** The push connector's background thread holder, if any. */
    public app.bluetooth3.GattConnection m;
    private J2.b_2 connectCallback;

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

    /**
     * The fork's connect: opens the GATT; once connected, discovers the services, then this link
     * joins the pool's connected links and the callback hears c (success). A link that drops or
     * can't open hears a (failure).
     */
    public synchronized void c(BleDevice device, J2.b_2 callback, int retry) {
        connectCallback = callback;
        BluetoothGatt gatt = connect(BleConfig.Holder.INSTANCE.application, false, gattCallback);
        if (gatt == null) {
            connectCallback = null;
            callback.a(device, new OtherException("GATT connect fail"));
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                bluetoothGatt = gatt;
                if (!gatt.discoverServices()) {
                    failConnect(new OtherException("GATT discoverServices fail"));
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                failConnect(new GattException(status));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            J2.b_2 callback = connectCallback;
            connectCallback = null;
            if (callback == null) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                callback.a(bleDevice, new GattException(status));
                return;
            }
            BleConnectionPool pool = BleConfig.Holder.INSTANCE.connectionPool;
            if (pool != null) {
                synchronized (pool) {
                    pool.removeBleBluetooth(BleBluetooth.this);
                    pool.cache.put(bleDevice.getKey(), BleBluetooth.this);
                }
            }
            callback.c(bleDevice, gatt, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Object callback;
            synchronized (BleBluetooth.this) {
                callback = e.get(characteristic.getUuid().toString().toUpperCase());
                if (callback == null) {
                    callback = e.get(characteristic.getUuid().toString());
                }
            }
            if (callback instanceof J2.i_2) {
                J2.i_2 write = (J2.i_2) callback;
                if (write.b != null) {
                    write.b.removeMessages(49);
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    write.d(characteristic.getValue());
                } else {
                    write.c(new GattException(status));
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            J2.e_2 callback;
            synchronized (BleBluetooth.this) {
                callback = notifyCallbacks.get(characteristic.getUuid().toString().toUpperCase());
            }
            if (callback != null) {
                callback.c(characteristic.getValue());
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            J2.e_2 callback;
            synchronized (BleBluetooth.this) {
                callback = notifyCallbacks.get(descriptor.getCharacteristic().getUuid().toString().toUpperCase());
            }
            if (callback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.e();
                } else {
                    callback.d(new GattException(status));
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            J2.d_2 callback;
            synchronized (BleBluetooth.this) {
                callback = b;
                b = null;
            }
            if (callback != null) {
                if (callback.b != null) {
                    callback.b.removeMessages(97);
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.c(mtu);
                } else {
                    callback.e(new GattException(status), mtu);
                }
            }
        }
    };

    private void failConnect(com.clj.sfcfastble.exception.BleException exception) {
        J2.b_2 callback = connectCallback;
        connectCallback = null;
        if (callback != null) {
            callback.a(bleDevice, exception);
        }
    }

    /** A connector on this device's open GATT. */
    public synchronized I2.b_2 g() {
        return new I2.b_2(this, bluetoothGatt);
    }

    /** Disconnects: closes the GATT. */
    public synchronized void e() {
        close();
    }

    /** Drops the pending write and notify callbacks. */
    public synchronized void h() {
        e.clear();
        notifyCallbacks.clear();
    }

    /** Closes the GATT. */
    public synchronized void b() {
        close();
    }

    /** Destroys the link: callbacks dropped, GATT closed. */
    public synchronized void d() {
        e.clear();
        notifyCallbacks.clear();
        b = null;
        close();
    }
}
