/*
 * Reports watch disconnections to the device's connection listener, while connections are only
 * logged.
 */
package com.transsion.dalnolix.qiwo

import callbacks.ConnectionStateListener
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import com.transsion.dalnolix.qiwo.util.XLogUtil

class DeviceConnectionStateListener(private val device: HwSifliDevice) : ConnectionStateListener(){

    override fun onConnectionStateChange(isConnected: Boolean) {
        // With no listener set, neither state is logged nor forwarded.
        if (device.listener != null) {
            if (isConnected) {
                // The connected state is logged but never passed to the listener here.
                XLogUtil(device.TAG).s("connect --- STATE_CONNECTED")
            } else {
                XLogUtil(device.TAG).f("disconnect --- STATE_DISCONNECTED")
                device.listener?.onStateChanged(OnConnectionStateListener.ConnectState.STATE_DISCONNECTED)
            }
        }
    }

}
