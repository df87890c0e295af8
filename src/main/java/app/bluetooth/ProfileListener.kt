/*
 * Emits the device's headset connection state. A receiver for headset connection broadcasts is
 * registered and tied to the emitter's cancellation, then the current state is emitted at once.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.IntentFilter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class ProfileListener(
    private val owner: BluetoothBondHelper,
    private val device: BluetoothDevice
) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        val receiver = ProfileStateReceiver(device, emitter)
        owner.context.registerReceiver(
            receiver, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        )
        emitter.setCancellable(ReceiverCanceller(owner, receiver))

        // With no profile proxy the state counts as disconnected. An already connected device ends
        // the stream right after this first value.
        val state = owner.profile?.getConnectionState(device) ?: BluetoothProfile.STATE_DISCONNECTED
        emitter.onNext(state)
        if (state == BluetoothProfile.STATE_CONNECTED) {
            emitter.onComplete()
        }
    }

}
