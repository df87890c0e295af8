/*
 * Starts bonding only when the device has no bond, preferring the hidden createBond(int) overload
 * with BR/EDR transport. If reflection throws, it falls back to the public createBond(). The
 * result, or the reason for skipping, is logged under the owner's tag.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.functions.Action
import logging.AppLog

/**
 * Create device bond.
 */
class CreateBondRunnable(owner: BluetoothBondHelper, device: BluetoothDevice) : Action {

    private val device: BluetoothDevice = device

    private val owner: BluetoothBondHelper

    init {
        this.owner = owner
    }

    override fun run() {
        val bondState = device.bondState
        if (bondState == BluetoothDevice.BOND_NONE) {
            val status = try {
                BluetoothDevice::class.java.getMethod("createBond", Int::class.java)
                    .invoke(device, BluetoothDevice.TRANSPORT_BREDR) as Boolean
            } catch (e: Exception) {
                AppLog.e("createBond %s error", e, device.address)
                // The fallback's return value becomes status, so the log below reports whichever
                // call actually ran.
                device.createBond()
            }
            AppLog.tag(owner.logTag)
            AppLog.i("createBond(%s) result:%b", device.address, status)
        } else {
            AppLog.tag(owner.logTag)
            AppLog.i("createBond(%s) skip:bondState %d", device.address, bondState)
        }
    }
}
