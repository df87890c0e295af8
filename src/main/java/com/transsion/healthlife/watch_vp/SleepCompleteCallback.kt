/*
 * When invoked, sends every sleep record the SleepDataCollector holds as one TCDailySleepDataList.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import watch.callback.ResponseCallback

class SleepCompleteCallback(
    val callback: ResponseCallback<TCDailySleepDataList>, val dataCollector: SleepDataCollector
) : () -> Unit {
    override fun invoke() {
        // The collector's list is read at invoke time, so every day added before this point is
        // included.
        callback.onResponse(
            TCDailySleepDataList.newBuilder()
                .addAllDailySleepData(dataCollector.multiDaySleepDataList).build()
        )
    }
}
