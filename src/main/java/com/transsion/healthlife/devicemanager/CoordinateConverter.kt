package com.transsion.healthlife.devicemanager

import app.time.TimeStateListener
import com.transsion.common.utils.LogUtil

/**
 * Added to TimeChangeManager while a device is connected: each time, date or time-zone broadcast
 * sends the phone's time to the connected device again.
 */
class CoordinateConverter : TimeStateListener {
    override fun onTimeStateChanged(action: String) {
        LogUtil.logDebug("DeviceManager, onTimeStateChanged: $action")
        DeviceManager.getConnectedDevice()?.syncTime()
    }
}
