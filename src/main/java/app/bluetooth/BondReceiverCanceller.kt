/*
 * Unregisters the bond-state receiver from the owner's context once its emitter is disposed or
 * terminates.
 */
package app.bluetooth

import io.reactivex.rxjava3.functions.Cancellable

class BondReceiverCanceller(
    private val owner: BluetoothBondHelper,
    private val receiver: BondStateReceiver
) : Cancellable {

    override fun cancel() {
        owner.context.unregisterReceiver(receiver)
    }
}
