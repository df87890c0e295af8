/*
 * Holds the BLE context, manager, device, GATT and command sender in public fields, and decides
 * whether the watch counts as connected. isConnected needs both the Android GATT state of the
 * stored device and the connect state kept in the shared CallbackRegistry, and it logs each
 * result. bluetoothManager must be set whenever bluetoothDevice is.
 */
package app.ble.command;

import callbacks.CallbackRegistry;

import log.Logger2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import ble.client.BleConnectionApi;

public final class BleConnection implements BleConnectionApi {
    public static BleConnection instance;
    public Context context;
    public BluetoothManager bluetoothManager;
    public BluetoothDevice bluetoothDevice;
    public DeviceCommandSender commandSender;
    public BluetoothGatt bluetoothGatt;
    public int status;

    public final boolean isConnected() {
        BluetoothDevice device = this.bluetoothDevice;
        boolean connected = false;
        // Without a device neither check runs and bluetoothManager is not touched, so only
        // isConnected = false is logged and returned.
        if (device != null) {
            // 7 is the GATT profile, 2 the connected state
            boolean gattConnected;
            if (bluetoothManager.getConnectionState(device, 7) == 2) {
                gattConnected = true;
            } else {
                gattConnected = false;
            }
            boolean bleConnectState;
            // The registry's connectState must also equal 2, and both checks must pass for a true
            // result.
            if (CallbackRegistry.getInstance().connectState == 2) {
                bleConnectState = true;
            } else {
                bleConnectState = false;
            }
            if (gattConnected && bleConnectState) {
                connected = true;
            }
            Logger2.log("gattConnected = " + gattConnected + ",bleConnectState = " + bleConnectState);
        }
        Logger2.log("isConnected = " + connected);
        return connected;
    }
}
