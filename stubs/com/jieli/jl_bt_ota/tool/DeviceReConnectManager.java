package com.jieli.jl_bt_ota.tool;

import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

/**
 * Stand-in for the JieLi OTA SDK's reconnect helper (the SDK is not served): it keeps the address
 * the device comes back under after it resets into its update mode.
 */
public class DeviceReConnectManager {
    private final Context context;
    private final BluetoothOTAManager manager;
    private String reconnectAddress;

    public DeviceReConnectManager(Context context, BluetoothOTAManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public void setReconnectAddress(String address) {
        this.reconnectAddress = address;
    }

    public String getReconnectAddress() {
        return reconnectAddress;
    }
}
