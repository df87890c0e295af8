/*
 * Logs the device's bond state, under the owner's tag, when bond removal finishes, showing whether
 * the removal took effect.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.functions.Action
import logging.AppLog

class RemoveBondEndRunnable(
    private val owner: BluetoothBondHelper,
    private val device: BluetoothDevice
) : Action {

    override fun run() {
        AppLog.tag(owner.logTag)
        AppLog.d("removeBond(%s) end:%d", device.address, device.bondState)
    }
}
