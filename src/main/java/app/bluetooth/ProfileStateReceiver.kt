/*
 * Pushes profile connection-state values for one device into an Observable emitter and completes
 * it once state 2 arrives. The intent action is not checked. Broadcasts for other addresses or
 * with no device extra are skipped, and a missing state extra is emitted as 0.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.ObservableEmitter

class ProfileStateReceiver(
    val device: BluetoothDevice,
    val stateObserver: ObservableEmitter<Int>
) : BroadcastReceiver() {
    
    override fun onReceive(context: Context?, intent: Intent?) {
        val intentDevice =
            intent?.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")
        if (intentDevice?.address == device.address) {
            val state = intent?.getIntExtra(
                "android.bluetooth.profile.extra.STATE",
                0
            ) ?: 0
            // The final state 2 is emitted before completion.
            stateObserver.onNext(state)
            // 2 is the connected profile state
            if (state == 2) {
                stateObserver.onComplete()
            }
        }
    }
}
