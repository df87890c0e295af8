/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the SDK core's
 * holder of the phone's Bluetooth adapter.
 */
package sdkcore

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

class BluetoothHolder(private val context: Context) {

    // null on a phone without Bluetooth
    fun getAdapter(): BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
}
