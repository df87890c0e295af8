/*
 * Stand-in for the UTE watch SDK's Bluetooth adapter holder (not served): the SDK client hands it
 * the phone's adapter when it starts, and it keeps it for the SDK's later use.
 */
package adapter;

import android.bluetooth.BluetoothAdapter;

public class BluetoothAdapterWrapper {
    public static BluetoothAdapter adapter;

    public BluetoothAdapterWrapper(BluetoothAdapter bluetoothAdapter) {
        adapter = bluetoothAdapter;
    }
}
