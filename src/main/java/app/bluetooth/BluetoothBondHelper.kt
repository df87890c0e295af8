package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context

/**
 * What the bond tasks of the watch's classic (audio) link share: the context their receivers are
 * registered on, the adapter, the log tag, and the headset profile once the adapter hands it over
 * (null until then, or without an adapter).
 */
class BluetoothBondHelper(val context: Context, val adapter: BluetoothAdapter?) {

    val logTag = "Fc#BondHelper"

    var profile: BluetoothProfile? = null

    init {
        adapter?.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profileId: Int, proxy: BluetoothProfile) {
                profile = proxy
            }

            override fun onServiceDisconnected(profileId: Int) {
                profile = null
            }
        }, BluetoothProfile.HEADSET)
    }
}
