/*
 * Starts a BLE connection to one MAC address within a timeout. On Android 12 and later it first
 * checks the runtime Bluetooth permissions. It then claims the shared connected flag in
 * BluetoothSdk, stores the callback where the SDK can reach it, and asks the session to connect.
 * Each failure path reports a numeric code, and it clears the flag on the paths that claim or
 * report it.
 */
package app.bluetooth7;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import ble.BleSession;
import app.connect.ConnectCallback;

import androidx.core.content.ContextCompat;

import attribute.bag.Logger2;

public final class ConnectByMacTask implements Runnable {
    public final long timeoutMs;

    public final ConnectCallback callback;

    public final String macAddress;

    public ConnectByMacTask(long timeoutMs, String macAddress, ConnectCallback callback) {
        this.callback = callback;
        this.macAddress = macAddress;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void run() {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31. If either
        // is missing, the task clears the connected flag and reports 400 without touching the
        // session.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BleSession session = BluetoothSdk.sdkConfig;
            Context cxt = session.application;
            boolean notGranted1 = PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(cxt, Manifest.permission.BLUETOOTH_SCAN);
            boolean notGranted2 = PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(cxt, Manifest.permission.BLUETOOTH_CONNECT);
            if (notGranted1 || notGranted2) {
                BluetoothSdk.setConnected(false);
                callback.onFail(400);
                return;
            }
        }

        // Checked and marked under the SDK lock before connecting, so a second task that runs meanwhile fails with 22.
        synchronized (BluetoothSdk.class) {
            if (BluetoothSdk.isConnected()) {
                callback.onFail(22);
                return;
            }
            BluetoothSdk.setConnected(true);
        }

        try {
            BleSession session = BluetoothSdk.sdkConfig;
            // The callback is stored before connectByMac, so it is in place before the connection
            // attempt starts.
            BluetoothSdk.connectCallback = callback;
            session.connectByMac(macAddress, timeoutMs, new ConnectFailureHandler());
        } catch (Exception exception) {
            BluetoothSdk.setConnected(false);
            callback.onFail(500);
            Logger2.log("Failed to connect by mac: " + macAddress + ": " + exception);
        }
    }
}
