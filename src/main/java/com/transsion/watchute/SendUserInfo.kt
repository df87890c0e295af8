/*
 * Logs weight, height, uteGender and age from the parameters, then sends the whole object through
 * the same parameter sync call used for the step goal; skipped without a device API.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import com.transsion.common.utils.LogUtil
import models.DeviceParams

internal class SendUserInfo(private val goalParameter: DeviceParams) {
    fun run() {
        val str = "WatchUteConnection" +
                ", weight: ${goalParameter.weight}" +
                ", height: ${goalParameter.height}" +
                ", uteGender: ${goalParameter.uteGender}" +
                ", age: ${goalParameter.age}"
        LogUtil.logDebug(str)
        val devApi = WatchUteConnection.getDeviceApi()
        if (devApi != null) {
            (devApi as DeviceCommandSender).syncDeviceParameters(goalParameter)
        }
    }
}
