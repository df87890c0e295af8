package com.transsion.devices.watchcrp

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import bluetooth.ConnectionStarter
import com.transsion.common.utils.LogUtil

/**
 * Brings up the watch's classic audio links: the headset (call) and the A2DP (media) profile.
 */
object HeadsetDisconnector {

    fun connectHeadset(device: BluetoothDevice): Boolean = connect(device, BluetoothProfile.HEADSET)

    fun connectA2dp(device: BluetoothDevice): Boolean = connect(device, BluetoothProfile.A2DP)

    /** False when the profile's proxy is not at hand or the connect could not be started. */
    private fun connect(device: BluetoothDevice, profile: Int): Boolean {
        val proxy = ConnectionStarter.instance.proxy(profile) ?: return false
        return try {
            // connect(BluetoothDevice) is hidden on the profile proxies.
            proxy.javaClass.getMethod("connect", BluetoothDevice::class.java)
                .invoke(proxy, device) as? Boolean ?: false
        } catch (e: Exception) {
            LogUtil.logError("HeadsetDisconnector#connect profile $profile error: $e")
            false
        }
    }
}
