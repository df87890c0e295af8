/*
 * Delivers history sleep data once: suspends until the history sleep flow emits, logs the value,
 * and converts it with the same multi-sleep mapping the today query uses.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toMultiSleepData
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import kotlinx.coroutines.flow.first
import watch.callback.ResponseCallback

/**
 * 获取历史睡眠数据
 */
suspend fun querySleepHistoryData(callback: ResponseCallback<TCDailySleepDataList>) {
    // Only the first emission is used.
    val historySleepFlow = UteDataListener.mQueryHistorySleepFlow.first()
    log("querySleepData history: $historySleepFlow")
    callback.onResponse(historySleepFlow.toMultiSleepData())
}
