package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * The receiver AudioDeviceManager registers for the bond-state, pairing-request and
 * pairing-cancel broadcasts of the watch's classic (audio) side: it logs each one with the
 * device's address and bond state.
 */
class PermissionResultCallback : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val device = intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        val bondState = intent?.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
        Timber.tag("Fc#AudioDevice").d("%s device:%s bondState:%s", intent?.action, device?.address, bondState)
    }
}
