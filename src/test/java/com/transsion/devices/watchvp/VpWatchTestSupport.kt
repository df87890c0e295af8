package com.transsion.devices.watchvp

import android.os.Looper
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import org.robolectric.Shadows.shadowOf

/** An ISW42 connected to the SDK's idle watch at [mac]; its connection states go to [states]. */
fun connectedVpWatch(mac: String, states: MutableList<ConnectState> = mutableListOf()): ItelISW42Watch {
    val device = ItelISW42Watch()
    device.setProxy(mac) { _, state -> states += state }
    device.connect(mac, ConnectReason.CLICK_RECONNECT)
    shadowOf(Looper.getMainLooper()).idle()
    return device
}
