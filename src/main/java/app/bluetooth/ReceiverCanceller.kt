/*
 * Unregisters the headset profile receiver from the owner's context once its emitter is disposed
 * or terminates.
 */
package app.bluetooth

import io.reactivex.rxjava3.functions.Cancellable

class ReceiverCanceller(
    private val owner: BluetoothBondHelper,
    private val receiver: ProfileStateReceiver
) : Cancellable {

    override fun cancel() {
        owner.context.unregisterReceiver(receiver)
    }
}
