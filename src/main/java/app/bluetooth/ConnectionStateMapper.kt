package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import logging.AppLog

/**
 * Decides BondCreateTask's outcome for an already bonded device from the last headset-profile
 * state seen in the wait: connected completes; any other state fails, so the bond is not taken as
 * ensured.
 */
class ConnectionStateMapper(
    private val owner: BluetoothBondHelper,
    private val device: BluetoothDevice
) : Function<Int, Completable> {
    override fun apply(state: Int): Completable {
        AppLog.tag(owner.logTag)
        AppLog.d("createBond(%s) profile state:%d", device.address, state)
        return if (state == BluetoothProfile.STATE_CONNECTED) {
            Completable.complete()
        } else {
            Completable.error(IllegalStateException("headset profile not connected: $state"))
        }
    }
}
