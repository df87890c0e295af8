package com.jieli.otasdk.tool.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JieLi OTA demo's Bluetooth helper (not served). The watch is a device: a
 * connect request to a known device is accepted and reported connected on the main thread, as
 * an idle JieLi watch in range would answer.
 */
public class BluetoothHelper {
    public static final int CONNECT_TYPE_BLE = 0;

    private static volatile BluetoothHelper instance;

    private final List<OnBTEventCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothDevice connectedDevice;

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) instance = new BluetoothHelper();
            }
        }
        return instance;
    }

    public synchronized void registerCallback(OnBTEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public synchronized void unregisterCallback(OnBTEventCallback callback) {
        callbacks.remove(callback);
    }

    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    /** Returns false when there is no device to connect to; else the state comes by callback. */
    public boolean connectBleDevice(BluetoothDevice device) {
        if (device == null) return false;
        handler.post(() -> {
            connectedDevice = device;
            notifyConnection(device, BluetoothProfile.STATE_CONNECTED);
        });
        return true;
    }

    public void disconnectBleDevice(BluetoothDevice device) {
        if (device == null || !device.equals(connectedDevice)) return;
        connectedDevice = null;
        notifyConnection(device, BluetoothProfile.STATE_DISCONNECTED);
    }

    private void notifyConnection(BluetoothDevice device, int status) {
        List<OnBTEventCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
        }
        for (OnBTEventCallback c : copy) c.onDeviceConnection(device, CONNECT_TYPE_BLE, status);
    }
}
