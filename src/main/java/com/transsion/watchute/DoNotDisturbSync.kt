/*
 * Sends do-not-disturb as DisturbEntity status 1 or 0; nothing is sent when no device API exists.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import models.DisturbEntity

internal suspend fun sendDoNotDisturb(noDisturb: Boolean) {
    val disturb = DisturbEntity()
    disturb.status = if (noDisturb) 1 else 0
    (WatchUteConnection.getDeviceApi() as DeviceCommandSender?)?.setDoNotDisturb(disturb)
}
