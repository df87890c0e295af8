/*
 * Listens for Bluetooth adapter state broadcasts and stops the earbuds scan when the adapter turns
 * off.
 */
package bluetooth.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import earbuds.EarBudsScanner

class BluetoothStateReceiver(val listener: EarBudsScanner) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A null action compares unequal here, so such intents are ignored.
        if (intent.action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            val previousState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, Int.MIN_VALUE)
            // Int.MIN_VALUE is the fallback when the extra is missing; it never equals 10, so no
            // stop happens.
            val newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
            // 10 is BluetoothAdapter.STATE_OFF
            if (newState == 10) {
                listener.stopScan(1)
            }
        }
    }
}
