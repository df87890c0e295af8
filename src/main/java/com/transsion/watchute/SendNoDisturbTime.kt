/*
 * Serializes the do-not-disturb entity to JSON with Gson and stores it via DataStoreUtil under
 * no_disturb_entity; nothing goes to the device.
 */
package com.transsion.watchute

import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import models.DisturbEntity

internal class SendNoDisturbTime(private val doNotDisturbInfo: DisturbEntity) {
    suspend fun run() {
        val appCtx = WatchUteConnection.getApplication()
        val jsonDoNotDisturbInfo = Gson().toJson(doNotDisturbInfo)
        DataStoreUtil.input(appCtx, "no_disturb_entity", jsonDoNotDisturbInfo)
    }
}
