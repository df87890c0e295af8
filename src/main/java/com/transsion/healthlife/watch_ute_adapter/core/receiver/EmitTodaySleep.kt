/*
 * Publishes today's synced sleep day unchanged on UteDataListener's today-sleep flow.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.SleepDay as SleepInfo

internal suspend fun emitTodaySleep(sleep: SleepInfo) {
    UteDataListener.mQueryTodaySleepFlow.emit(sleep)
}
