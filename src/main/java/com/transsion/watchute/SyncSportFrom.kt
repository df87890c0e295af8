/*
 * Requests sport records when the watch reports sport support, choosing a full or time-bounded
 * sync from startTime.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import com.transsion.common.utils.LogUtil
import ble.client.FeatureSupport
import kotlinx.coroutines.delay

internal suspend fun WatchUteConnection.syncSportFrom(startTime: Long) {
    LogUtil.logDebug("WatchUteConnectionsyncSports")
    // When support is missing, the function returns at once and skips the timeoutMs delay taken by
    // the other paths.
    if (!FeatureSupport.isFunctionSupportedInList3(1)){
        LogUtil.logDebug("WatchUteConnection,syncSport dont supportSport ${getMac()}")
        return
    }
    if (startTime == 0L) {
        (getDeviceApi() as DeviceCommandSender?)?.syncAllSportsData()
    }else{
        // Both branches go through DeviceCommandSender.
        getDeviceApi()?.let {
            val startTimeStr = formatTimestamp(startTime)
            (it as DeviceCommandSender).syncSportsData(startTimeStr)
        }
    }
    delay(timeoutMs)
}
