/*
 * Requests sleep records from the watch in the same way, formatting a non-zero startTime inline
 * instead of with formatTimestamp.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import com.transsion.common.utils.LogUtil
import com.yc.utesdk.command.WriteCommandToBLE
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay

internal suspend fun WatchUteConnection.syncSleepFrom(startTime: Long) {
    LogUtil.logDebug("WatchUteConnection,syncSleep")
    if (startTime != 0L) {
        getDeviceApi()?.let {
            // The pattern gives twelve digits at minute precision in the default time zone, so
            // seconds in startTime are dropped.
            val startTimeStr = SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(startTime)
            WriteCommandToBLE.getInstance().syncSleepData(startTimeStr)
        }
    } else {
        (getDeviceApi() as DeviceCommandSender?)?.syncSleep()
    }
    // This runs even when nothing was sent.
    delay(timeoutMs)
}
