/*
 * Turns a drink-water remind time into the cached form, stores it in WatchDataCache, calls
 * adapter.checkSendDrinkWater, then answers the callback with an empty TCCommonResponse.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.toDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import watch.callback.ResponseCallback

suspend fun sendDrinkWaterRemindTime(
    time: TCDrinkWaterRemindTime,
    adapter: UteWatchAdapter,
    callback: ResponseCallback<TCCommonResponse>
) {
    // The switch state already held in WatchDataCache is passed in, so a time update carries over
    // the current switch value.
    val remindTime = time.toDrinkWaterRemindTime(
        WatchDataCache.outputDrinkWaterSwitchState()
    )
    WatchDataCache.inputDrinkWaterRemindTime(remindTime)
    adapter.checkSendDrinkWater()
    callback.onResponse(
        TCCommonResponse.newBuilder()
            .build()
    )
}
