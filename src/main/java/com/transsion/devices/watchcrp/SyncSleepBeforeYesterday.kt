/*
 * Requests sleep history for the day before yesterday, then suspends 10 s, so back-to-back calls
 * start at least 10 s apart.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun syncSleepBeforeYesterday(device: CrpWatchConnection) {
    LogUtil.logInfo("${device.logTag}#syncSleep, sync the day before yesterday' Sleep")
    device.bleConnection?.queryHistorySleep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY)
    delay(10000)
}
