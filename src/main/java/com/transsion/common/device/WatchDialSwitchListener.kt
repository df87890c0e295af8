/*
 * Relays a dial-switch event to the device manager. The SDK's WatchDialBean is converted by
 * device.toWatchDialEntity and passed to deviceManager2.sendSelectDial, the same call
 * SendDialBinFileListener uses for its fallback dial.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener

class WatchDialSwitchListener(private val device: BaseWearableDevice): OnWatchDialSwitchListener {
    override fun onWatchDialSwitch(selectDialBean: WatchDialBean) {
        device.log("onWatchDialSwitch selectDialBean=$selectDialBean")
        // The conversion runs once for this log line and again below.
        device.log("getDialIndexByDialEntity(selectDialBean)=${device.toWatchDialEntity(selectDialBean)}")
        val toWatchDialEntity = device.toWatchDialEntity(selectDialBean)
        device.deviceManager2.sendSelectDial(toWatchDialEntity)
    }
}
