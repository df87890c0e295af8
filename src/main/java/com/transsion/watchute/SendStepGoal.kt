/*
 * Sends the given device parameters through the device API; when no API is available it silently
 * does nothing.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import models.DeviceParams

internal class SendStepGoal(private val goalParameter: DeviceParams) {
    fun run() {
        val devApi = WatchUteConnection.getDeviceApi()
        if (devApi != null) {
            (devApi as DeviceCommandSender).syncDeviceParameters(goalParameter)
        }
    }
}
