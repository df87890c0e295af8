package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.toDoNotDisturbInfo
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import watch.callback.ResponseCallback

suspend fun sendDoNotDisturbTime(
    time: TCDoNotDisturbTime,
    adapter: UteWatchAdapter,
    callback: ResponseCallback<TCCommonResponse>
) {
    val disturbEntity = time.toDoNotDisturbInfo()
    WatchDataCache.inputDisturbEntity(disturbEntity)
    // The entity is cached before this send.
    adapter.sendDisturbEntityCompose()
    // The default response is sent once the send returns and holds nothing from the watch.
    callback.onResponse(TCCommonResponse.getDefaultInstance())
}
