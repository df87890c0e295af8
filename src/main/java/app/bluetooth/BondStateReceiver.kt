/*
 * Completes a Completable emitter once a bond-state broadcast reports that the given device's bond
 * state is 10, which is the value of BOND_NONE. Broadcasts with another action or for another
 * device are ignored, and the emitter is never given an error.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.BOND_NONE
import android.bluetooth.BluetoothDevice.EXTRA_BOND_STATE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.CompletableEmitter

class BondStateReceiver(
    val device: BluetoothDevice,
    val completionCallback: CompletableEmitter
) : BroadcastReceiver() {
    
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != "android.bluetooth.device.action.BOND_STATE_CHANGED") {
            return
        }
        // BluetoothDevice equality compares hardware addresses, so a different object for the same
        // device still matches.
        if (intent?.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE") != device) {
            return
        }
        // Completes once the bond with the device has been removed
        if (intent?.getIntExtra(
                EXTRA_BOND_STATE,
                BOND_NONE
            ) != 10) {
            return
        }
        completionCallback.onComplete()
    }
}
