/*
 * Publishes the synced history sleep days unchanged on UteDataListener's history-sleep flow.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.SleepDay as SleepInfo

internal suspend fun emitHistorySleep(historySleep: List<SleepInfo>) {
    UteDataListener.mQueryHistorySleepFlow.emit(historySleep)
}
