package com.caltenex.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/*
 * Stand-in for the CRP watch SDK's device (not served on Maven Central): one watch by its MAC
 * address; connect() opens the one connection to it. Holds only the members the project calls.
 */
public class CRPBleDevice {
    private final Context context;
    private final String macAddress;
    private CRPIdleWatchConnection connection;

    public CRPBleDevice(Context context, String macAddress) {
        this.context = context;
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public BluetoothDevice getBluetoothDevice() {
        BluetoothAdapter adapter = null;
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager == null ? null : manager.getAdapter();
        }
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        return adapter == null ? null : adapter.getRemoteDevice(macAddress);
    }

    /** The name the watch advertises, or null when Android has none for it. */
    public String getName() {
        try {
            BluetoothDevice device = getBluetoothDevice();
            return device == null ? null : device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public synchronized CRPBleConnection connect() {
        if (connection == null || connection.isClosed()) {
            connection = new CRPIdleWatchConnection(this);
        }
        connection.connect();
        return connection;
    }

    public synchronized void disconnect() {
        if (connection != null) {
            connection.close();
        }
    }

    public synchronized boolean isConnected() {
        return connection != null && connection.isConnected();
    }
}
