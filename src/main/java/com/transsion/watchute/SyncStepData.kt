/*
 * Syncs step data, starting from the last step record stored for this watch's MAC.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.LogUtil
import com.yc.utesdk.command.WriteCommandToBLE
import kotlinx.coroutines.delay

internal suspend fun WatchUteConnection.syncStepData() {
    val lastStepData =
        HealthDataBase.getInstance().getWatchStepListDao().findByMac(getMac())
    // A null result means no record is stored for this MAC, so a sync with no start time is
    // requested.
    if (lastStepData == null) {
        LogUtil.logDebug("WatchUteConnection, syncStepData() first connected")
        (getDeviceApi() as DeviceCommandSender?)?.syncStep()
    } else {
        // This resumes from the stored record's time.
        val startTime = formatTimestamp(lastStepData.time)
        LogUtil.logDebug("WatchUteConnection, syncStepData() startTime: $startTime")
        getDeviceApi()?.let {
            WriteCommandToBLE.getInstance().syncStepData(startTime)
        }
    }
    // The wait happens regardless of the path taken.
    delay(timeoutMs)
}
