/*
 * Logs today's heart-rate list, stores it in the cache, then emits it, so cache readers and flow
 * collectors get the same list.
 */
package com.transsion.healthlife.watch_ute_adapter.core.receiver

import models.HeartRateEntity
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log

class TodayHeartRateEmitter(private val heartRates: List<HeartRateEntity>) {
    suspend fun run() {
        log("onHeartRateSyncSuccess todayHeartRate $heartRates")
        WatchDataCache.todayHeartRate = heartRates
        UteDataListener.mQueryTodayHeartRateFlow.emit(heartRates)
    }
}
