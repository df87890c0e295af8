/*
 * Answers heart rate queries for today and for history, each preferring a value already held in
 * WatchDataCache and otherwise suspending until the matching UteDataListener flow emits. A cached
 * value is cleared as soon as it is read, so a repeated query waits on the flow instead of
 * returning the same data. Either way a TCMultiDayHeartRate is built, and it stays empty when the
 * result is null.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toDailyHeartRate
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import kotlinx.coroutines.flow.first
import watch.callback.ResponseCallback

internal suspend fun queryHeartRateData(callback: ResponseCallback<TCMultiDayHeartRate>) {
    // A cached reading is used once; otherwise wait for the next one from the watch
    val result = if (WatchDataCache.todayHeartRate != null) {
        WatchDataCache.todayHeartRate.also {
            WatchDataCache.todayHeartRate = null
        }
    } else UteDataListener.mQueryTodayHeartRateFlow.first()
    log("queryHeartRateData today $result")
    callback.onResponse(TCMultiDayHeartRate.newBuilder().apply {
        if (result != null) {
            addDailyHeartRateData(result.toDailyHeartRate())
        }
    }.build())
}

suspend fun queryHistoryHeartRateData(callback: ResponseCallback<TCMultiDayHeartRate>) {
    val data = WatchDataCache.historyHeartRate?.also {
        WatchDataCache.historyHeartRate = null
    } ?: UteDataListener.mQueryHistoryHeartRateFlow.first()

    log("queryHistoryHeartRateData $data")
    val builder = TCMultiDayHeartRate.newBuilder()
    if (data != null) {
        // Each history entry becomes one daily entry, kept in the list's order.
        builder.addAllDailyHeartRateData(data.map { it.toDailyHeartRate() })
    }
    val result = builder.build()
    callback.onResponse(result)
}
