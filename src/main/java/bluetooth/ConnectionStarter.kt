package bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import app.AppHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * The phone's classic Bluetooth profile proxies (headset, A2DP, ...), each asked for once: tells
 * how a device stands on a profile and hands the proxy to those who connect it.
 */
class ConnectionStarter private constructor() {

    private val proxies = ConcurrentHashMap<Int, BluetoothProfile>()
    private val requested = ConcurrentHashMap.newKeySet<Int>()

    /** The proxy of [profile] once the adapter has handed it over; asks for it the first time. */
    fun proxy(profile: Int): BluetoothProfile? {
        if (requested.add(profile)) {
            BluetoothAdapter.getDefaultAdapter()?.getProfileProxy(
                AppHolder.sApplication,
                object : BluetoothProfile.ServiceListener {
                    override fun onServiceConnected(p: Int, proxy: BluetoothProfile) {
                        proxies[p] = proxy
                    }

                    override fun onServiceDisconnected(p: Int) {
                        proxies.remove(p)
                    }
                },
                profile
            )
        }
        return proxies[profile]
    }

    /** The device's state on [profile] (BluetoothProfile.STATE_*); disconnected while no proxy is at hand. */
    fun getConnectionState(device: BluetoothDevice, profile: Int): Int {
        val proxy = proxy(profile) ?: return BluetoothProfile.STATE_DISCONNECTED
        return proxy.getConnectionState(device)
    }

    companion object {
        val instance: ConnectionStarter by lazy { ConnectionStarter() }
    }
}
