package ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import app.AppHolder
import com.transsion.common.utils.LogUtil

/**
 * Holds the phone's headset link manager, through which a watch's classic (call) link is taken
 * down before its bond is removed.
 */
object ConnectionStarter {

    val headsetManager: HeadsetManager by lazy { HeadsetManager() }

    /**
     * The headset profile proxy, asked for once; until the adapter hands it over (or without an
     * adapter) nothing can be disconnected.
     */
    class HeadsetManager {
        @Volatile
        private var headset: BluetoothProfile? = null

        init {
            BluetoothAdapter.getDefaultAdapter()?.getProfileProxy(
                AppHolder.sApplication,
                object : BluetoothProfile.ServiceListener {
                    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                        headset = proxy
                    }

                    override fun onServiceDisconnected(profile: Int) {
                        headset = null
                    }
                },
                BluetoothProfile.HEADSET
            )
        }

        /** Starts taking down the headset link of [mac]; false when it could not be started. */
        fun disconnect(mac: String): Boolean {
            val proxy = headset ?: return false
            return try {
                val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
                // disconnect(BluetoothDevice) is hidden on the profile proxies.
                proxy.javaClass.getMethod("disconnect", BluetoothDevice::class.java)
                    .invoke(proxy, device) as? Boolean ?: false
            } catch (e: Exception) {
                LogUtil.logError("ConnectionStarter#disconnect error: $e")
                false
            }
        }
    }
}
