/*
 * Requests timed heart-rate history for the day before yesterday, then suspends 10 s; without a
 * bleConnection only the wait runs.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun syncHeartRateBeforeYesterday(device: CrpWatchConnection) {
    LogUtil.logVerbose("${device.logTag} syncHeartRate->the day before yesterday")
    device.bleConnection?.queryHistoryTimingHeartRate(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY)
    delay(10000)
}
