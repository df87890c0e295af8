/*
 * Stand-in for JieLi's classic-Bluetooth bond and adapter callback (not served; the SDK's own is
 * not in the tree), with the members BluetoothConnectionManager overrides.
 */
package monitor;

import android.bluetooth.BluetoothDevice;

import app.bluetooth4.ErrorInfo;

public interface ConnectCallback {
    void onBondStateChanged(BluetoothDevice device, int state);

    void onBondFailed(BluetoothDevice device, ErrorInfo errorInfo);

    void onAdapterStateChanged(boolean enabled, boolean wasEnabled);
}
