/*
 * Asks the watch for heart-rate records and then suspends for timeoutMs so the data can arrive.
 * When startTime is zero, the command is sent with no start time; otherwise it is sent from a
 * formatted start time.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import com.transsion.common.utils.LogUtil
import com.yc.utesdk.command.WriteCommandToBLE
import kotlinx.coroutines.delay

internal suspend fun WatchUteConnection.syncHeartRateFrom(startTime: Long) {
    LogUtil.logDebug("WatchUteConnection,syncHeartRate")
    if (startTime == 0L) {
        (getDeviceApi() as DeviceCommandSender?)?.syncHeartRate()
    } else {
        // The device API is only tested for null here; the command itself goes through the
        // WriteCommandToBLE singleton.
        getDeviceApi()?.let {
            val startTimeStr = formatTimestamp(startTime)
            WriteCommandToBLE.getInstance().syncHeartRateData(
                startTimeStr
            )
        }
    }
    // Always suspends for timeoutMs, even when getDeviceApi() is null and nothing was sent.
    delay(timeoutMs)
}
