/*
 * Holds a shared, mutable slot for a BLE advertiser and looks up the default Bluetooth adapter
 * once, when the object is first touched.
 */
package earbuds

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeAdvertiser

object BleAdvertiserHolder {
    var advertiser: BluetoothLeAdvertiser? = null
    private val bluetoothAdapter: BluetoothAdapter

    init {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }
}
