/*
 * Stand-in for JieLi's classic-Bluetooth connection listener (not served; the SDK's own is not in
 * the tree): told of each device's connection state (BluetoothProfile.STATE_*) and of the device
 * that became the active one.
 */
package app.bluetooth4;

import android.bluetooth.BluetoothDevice;

public interface ConnectionListener {
    void onConnectionState(BluetoothDevice device, int state);

    void onActiveDevice(BluetoothDevice device);
}
