package bluetoothutils;

import android.bluetooth.BluetoothAdapter;

/**
 * The phone's Bluetooth adapter, null where the device has none.
 */
public final class AdapterProvider {
    public static BluetoothAdapter getAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}
