package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toDailyHeartRate
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import kotlinx.coroutines.flow.first
import watch.callback.ResponseCallback

suspend fun queryHistoryHeartRateData(callback: ResponseCallback<TCMultiDayHeartRate>) {
    // A cached value is used once and then cleared, so the next query waits for fresh data from
    // the listener flow.
    val data = WatchDataCache.historyHeartRate?.also {
        WatchDataCache.historyHeartRate = null
    } ?: UteDataListener.mQueryHistoryHeartRateFlow.first()

    log("queryHistoryHeartRateData $data")
    val builder = TCMultiDayHeartRate.newBuilder()
    // Null data still produces a response, just with no daily entries.
    if (data != null) {
        builder.addAllDailyHeartRateData(data.map { it.toDailyHeartRate() })
    }
    val result = builder.build()
    callback.onResponse(result)
}
