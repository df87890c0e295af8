/*
 * Logs today's step day, caches it in WatchDataCache, then emits it on UteDataListener's
 * today-step flow.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.StepDay as StepInfo
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log

internal suspend fun emitTodayStep(todayStep: StepInfo) {
    log("onStepSyncSuccess todayStep $todayStep")
    // Set before the emit, so the cache is current when collectors receive it.
    WatchDataCache.todayStep = todayStep
    UteDataListener.mQueryTodayStepFlow.emit(todayStep)
}
