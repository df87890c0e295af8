/*
 * Answers a drink-water reminder time query by reading the cached reminder settings from
 * WatchDataCache, logging them, and passing them to the callback converted to
 * TCDrinkWaterRemindTime.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toTCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import watch.callback.ResponseCallback

internal suspend fun queryDrinkWaterRemindTime(callback: ResponseCallback<TCDrinkWaterRemindTime>) {
    val result = WatchDataCache.outputDrinkWaterRemindTime()
    log("queryDrinkWaterRemindTime $result")
    callback.onResponse(result.toTCDrinkWaterRemindTime())
}
