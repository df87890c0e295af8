/*
 * Takes heart-rate readings grouped by day and keeps every day except today as history.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.HeartRateEntity
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log

class HistoryHeartRateEmitter(
    private val groupedByDay: Map<String, List<HeartRateEntity>>,
    private val todayStr: String,
) {
    suspend fun run() {
        // Only the entry whose key equals todayStr is dropped, and if none matches, all days stay;
        // e.g. keys d1, d2 and today give two lists, in the map's iteration order.
        val historyHeartRate =
            groupedByDay.filter { it.key != todayStr }.values.toList()
        log("onHeartRateSyncSuccess historyHeartRate: {${historyHeartRate.size}}")
        // The cache is written before the emit, so it is already set when collectors receive the
        // list.
        WatchDataCache.historyHeartRate = historyHeartRate
        UteDataListener.mQueryHistoryHeartRateFlow.emit(historyHeartRate)
    }
}
