package com.veepoo.protocol.listener.base;

/**
 * Stand-in for the Veepoo watch SDK's BLE link status listener (the SDK is not served). Status
 * 16 means connected, 32 disconnected.
 */
public abstract class IABleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
