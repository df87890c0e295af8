/*
 * Calls the hidden cancelBondProcess method on the device by reflection. Any exception is logged
 * and swallowed, so this Action never fails its Completable.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.functions.Action
import logging.AppLog

class CancelBondRunnable(private val device: BluetoothDevice) : Action {

    override fun run() {
        try {
            val cancelBondProcess = BluetoothDevice::class.java.getMethod("cancelBondProcess")
            val status = cancelBondProcess.invoke(device) as Boolean
        } catch (e: Exception) {
            AppLog.e("cancelBondProcess %s error", e, device.address)
        }
    }
}
