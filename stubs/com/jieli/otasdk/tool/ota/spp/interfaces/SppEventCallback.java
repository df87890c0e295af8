package com.jieli.otasdk.tool.ota.spp.interfaces;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/**
 * Stand-in for the JieLi OTA demo's SPP event callback: override the events wanted.
 */
public abstract class SppEventCallback {
    public void onSppConnection(BluetoothDevice device, UUID uuid, int state) {
    }
}
