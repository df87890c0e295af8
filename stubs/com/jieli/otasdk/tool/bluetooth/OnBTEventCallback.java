package com.jieli.otasdk.tool.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the JieLi OTA demo's Bluetooth event callback: override the events wanted.
 */
public abstract class OnBTEventCallback {
    public void onDeviceConnection(BluetoothDevice device, int type, int status) {
    }
}
