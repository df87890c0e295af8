/*
 * Drives bond removal as a Completable: a receiver for bond-state broadcasts is registered and
 * handed the emitter. Its unregistration is tied to the emitter before the bond is removed, so no
 * state change is missed.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import app.bluetooth6.DeviceBondUtil
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * Listener for device bond state.
 */
class BondStateListener(
    private val owner: BluetoothBondHelper,
    private val device: BluetoothDevice
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val receiver = BondStateReceiver(device, emitter)
        owner.context.registerReceiver(
            receiver,
            IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        )
        emitter.setCancellable(BondReceiverCanceller(owner, receiver))
        // With no bond there is nothing to wait for. Completing here also runs the cancellable,
        // which unregisters the receiver.
        if (device.bondState == BluetoothDevice.BOND_NONE) {
            emitter.onComplete()
        } else {
            DeviceBondUtil.removeBond(device)
        }
    }
    

}
