/*
 * Triggers a blood-oxygen data sync on the watch and then suspends for
 * WatchUteConnection.timeoutMs, whether or not a command was sent.
 */
package com.transsion.watchute

import app.ble.command.DeviceCommandSender
import com.transsion.common.utils.LogUtil
import com.yc.utesdk.command.WriteCommandToBLE
import kotlinx.coroutines.delay

internal class SyncBloodOxy(private val startTime: Long) {
    suspend fun run() {
        LogUtil.logDebug("WatchUteConnection,syncBloodOxy")
        // without a start time the full oxygen sync is used, else only data since startTime
        if (startTime == 0L) {
            val devApi = WatchUteConnection.getDeviceApi()
            if (devApi != null) {
                (devApi as DeviceCommandSender).syncOxygen()
            }
        } else {
            // The device API only gates this path; the command goes through the WriteCommandToBLE
            // singleton with the formatted start time.
            if (WatchUteConnection.getDeviceApi() != null) {
                WriteCommandToBLE.getInstance()
                    .syncOxygenData(WatchUteConnection.formatTimestamp(startTime))
            }
        }
        delay(WatchUteConnection.timeoutMs)

    }
}
