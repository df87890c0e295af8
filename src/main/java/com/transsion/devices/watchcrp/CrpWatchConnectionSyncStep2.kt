/*
 * Requests yesterday's step categories when bleConnection is non-null, then always suspends ten
 * seconds.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay
import kotlinx.coroutines.delay

internal suspend fun CrpWatchConnection.invokeSyncStepYesterdayDelay() {
    bleConnection?.queryStepsCategory(CRPCategoryHistoryDay.YESTERDAY)
    delay(10 * 1000L)
}
