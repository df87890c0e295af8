/*
 * Removes today's entry from the synced step days, caches the remaining list in WatchDataCache,
 * then emits it on UteDataListener's history-step flow.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.StepDay as StepInfo
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.yc.utesdk.utils.open.CoordinateConverter
import java.util.Date

internal suspend fun emitHistoryStep(steps: List<StepInfo>, today: Date) {
    // 移除可能包含的今日历史步数数据
    val historyStep = steps.filterNot {
        // Only the year, month and day of month are compared, so an entry is dropped whenever its
        // parsed calendar falls on today's date, whatever its time.
        CoordinateConverter.parseDate(it.calendar).let { d ->
            d.year == today.year && d.month == today.month && d.date == today.date
        }
    }
    log("onStepSyncSuccess historyStep: $historyStep")
    // The cache is updated before the emit, so it already holds this list when collectors receive
    // it.
    WatchDataCache.historyStep = historyStep
    UteDataListener.mQueryHistoryStepFlow.emit(historyStep)
}
