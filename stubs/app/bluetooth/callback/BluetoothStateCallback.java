/*
 * Stand-in for the Realtek core SDK's Bluetooth adapter state callback (not served): told each
 * adapter state change (BluetoothAdapter.STATE_*); subclasses override what they need.
 */
package app.bluetooth.callback;

public class BluetoothStateCallback {
    public void onBluetoothStateChanged(int state) {
    }
}
