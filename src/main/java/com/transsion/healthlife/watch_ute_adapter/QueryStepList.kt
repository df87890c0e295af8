/*
 * Reports today's steps from a one-shot cache entry or, if there is none, from the today step
 * flow's first emission.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toStepsInfoList
import com.transsion.healthlife.watch_ute_adapter.core.receiver.UteDataListener
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import kotlinx.coroutines.flow.first
import watch.callback.ResponseCallback

suspend fun queryStepList(callback: ResponseCallback<TCStepsInfoList>){
    // The cached value is cleared as it is read, so the next call waits on the flow instead.
    val data = WatchDataCache.todayStep?.also {
        WatchDataCache.todayStep = null
    } ?: UteDataListener.mQueryTodayStepFlow.first()

    log("queryStepData $data")
    val data1 = data?.toStepsInfoList()

    // The one converted entry is the list's only item; it is null when data is null.
    val result = TCStepsInfoList.newBuilder().addAllTransStepInfoData(listOf(data1)).build()
    callback.onResponse(result)
}
