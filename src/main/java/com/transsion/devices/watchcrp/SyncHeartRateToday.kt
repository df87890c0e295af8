/*
 * Requests today's heart rate over bleConnection, if present, then suspends the coroutine for 10
 * seconds.
 */
package com.transsion.devices.watchcrp

import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun syncHeartRateToday(device: CrpWatchConnection) {
    LogUtil.logVerbose("${device.logTag} syncHeartRate->today")
    device.bleConnection?.queryTodayHeartRate(1)
    delay(10000)
}
