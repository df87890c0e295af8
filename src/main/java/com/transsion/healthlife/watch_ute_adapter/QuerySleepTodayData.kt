/*
 * Delivers today's sleep data after the today sleep flow first emits.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toMultiSleepData
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import kotlinx.coroutines.flow.first
import watch.callback.ResponseCallback

/**
 * 获取当日睡眠数据
 */
suspend fun querySleepTodayData(callback: ResponseCallback<TCDailySleepDataList>){
    val sleepTodayFlow = UteDataListener.mQueryTodaySleepFlow.first()
    log("querySleepData today: $sleepTodayFlow")
    // The single day's value is wrapped in a one-element list so that the shared multi-sleep
    // mapping, also used for history data, can convert it.
    callback.onResponse(listOf(sleepTodayFlow).toMultiSleepData())
}
