package com.caltenex.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import android.os.Handler;
import android.os.Looper;

import app.firmware.FirmwareUpgrader;

import com.caltenex.ble.conn.CRPBleDevice;
import com.caltenex.ble.scan.bean.CRPScanDevice;
import com.caltenex.ble.scan.callback.CRPScanCallback;

import java.util.ArrayList;
import java.util.List;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in for the CRP watch SDK's client (not served on Maven Central): hands out one device
 * object per MAC address, and scans find the watches it handed out. The SDK's firmware upgrader
 * scans on the client created last. Holds only the members the project calls.
 */
public class CRPBleClient {
    private final Context context;
    private final Map<String, CRPBleDevice> devices = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable scanEnd;

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        CRPBleClient client = new CRPBleClient(context == null ? null : context.getApplicationContext());
        FirmwareUpgrader.Holder.INSTANCE.client = client;
        return client;
    }

    /**
     * Reports each watch this client handed out, on the main looper; the scan ends with the list
     * after timeoutMillis, or at cancelScan.
     */
    public void scanDevice(CRPScanCallback callback, long timeoutMillis) {
        List<CRPScanDevice> found = new ArrayList<>();
        synchronized (this) {
            for (CRPBleDevice device : devices.values()) {
                BluetoothDevice bluetoothDevice = device.getBluetoothDevice();
                if (bluetoothDevice != null) found.add(new CRPScanDevice(bluetoothDevice, null, 0, device.getName()));
            }
        }
        Runnable end = new Runnable() {
            @Override
            public void run() {
                synchronized (CRPBleClient.this) {
                    if (scanEnd != this) return;
                    scanEnd = null;
                }
                callback.onScanComplete(found);
            }
        };
        synchronized (this) {
            scanEnd = end;
        }
        for (CRPScanDevice device : found) {
            handler.post(() -> { if (isScanning(end)) callback.onScanning(device); });
        }
        handler.postDelayed(end, timeoutMillis);
    }

    public void cancelScan() {
        Runnable end;
        synchronized (this) {
            end = scanEnd;
        }
        if (end != null) {
            handler.removeCallbacks(end);
            handler.post(end);
        }
    }

    private synchronized boolean isScanning(Runnable end) {
        return scanEnd == end;
    }

    /** Returns null for an address Android would refuse. */
    public synchronized CRPBleDevice getBleDevice(String macAddress) {
        if (macAddress == null || !android.bluetooth.BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return null;
        }
        CRPBleDevice device = devices.get(macAddress);
        if (device == null) {
            device = new CRPBleDevice(context, macAddress);
            devices.put(macAddress, device);
        }
        return device;
    }

    /** The devices Android has bonded with; empty without an adapter or the permission. */
    public Set<BluetoothDevice> getBondedDevices() {
        BluetoothAdapter adapter = null;
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager == null ? null : manager.getAdapter();
        }
        try {
            Set<BluetoothDevice> bonded = adapter == null ? null : adapter.getBondedDevices();
            return bonded == null ? Collections.emptySet() : bonded;
        } catch (SecurityException e) {
            return Collections.emptySet();
        }
    }
}
