package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the JieLi OTA SDK's link-event callback (the SDK is not served): the OTA manager
 * tells it each connection state of the device (1 connected, 0 disconnected). The base does
 * nothing.
 */
public abstract class BtEventCallback {
    public void onConnection(BluetoothDevice device, int status) {
    }
}
