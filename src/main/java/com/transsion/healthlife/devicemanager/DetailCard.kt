/*
 * Fires DeviceManager's auto-connect timer, passing this timer's own connect reason.
 */
package com.transsion.healthlife.devicemanager

import com.transsion.spi.devicemanager.device.ConnectReason

/**
 * The 60-second auto-connect timer's task.
 */
class DetailCard : Runnable {
    override fun run() {
        DeviceManager.triggerAutoConnectTimer(ConnectReason.THRITY_SECONDS_TIMER_TRRIGER_CONNECT)
    }
}
