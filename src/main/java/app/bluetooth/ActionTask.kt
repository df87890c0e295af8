package app.bluetooth

import android.bluetooth.BluetoothDevice
import app.bluetooth6.DeviceBondUtil
import app.dial2.FcWatchDevice
import io.reactivex.rxjava3.functions.Action

/**
 * target must be a BluetoothDevice when kind is 0 and an FcWatchDevice otherwise, or run throws
 * ClassCastException.
 */
class ActionTask(
    val target: Any?,
    val kind: Int
) : Action {
    
    // Kind 0 removes the bond of a Bluetooth device, any other kind closes a watch connection
    override fun run() {
        if (kind == 0) {
            DeviceBondUtil.removeBond(target as BluetoothDevice)
        } else {
            val deviceX = target as FcWatchDevice
            deviceX.connector.close()
        }
    }
}
