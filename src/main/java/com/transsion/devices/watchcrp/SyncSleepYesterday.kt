/*
 * Requests yesterday's sleep history, then suspends 10 s; if bleConnection is null only the wait
 * happens.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun syncSleepYesterday(device: CrpWatchConnection) {
    LogUtil.logInfo("${device.logTag}#syncSleep, sync yesterday' Sleep")
    device.bleConnection?.queryHistorySleep(CRPHistoryDay.YESTERDAY)
    delay(10000)
}
