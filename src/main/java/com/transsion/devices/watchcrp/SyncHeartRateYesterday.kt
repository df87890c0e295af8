/*
 * Requests yesterday's timed heart-rate history, then suspends 10 s; a null bleConnection skips
 * the request but not the wait.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun syncHeartRateYesterday(device: CrpWatchConnection) {
    LogUtil.logVerbose("${device.logTag} syncHeartRate->yesterday")
    device.bleConnection?.queryHistoryTimingHeartRate(CRPHistoryDay.YESTERDAY)
    delay(10000)
}
