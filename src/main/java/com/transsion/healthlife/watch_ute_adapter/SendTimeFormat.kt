/*
 * Records the chosen clock format in WatchDataCache, applies it on the watch through
 * setUnitHourFormat, then answers the callback with the default response.
 */
package com.transsion.healthlife.watch_ute_adapter

import models.UnitHourFormat
import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCTimeFormat
import com.transsion.elrador.watch.plugin.model.TCTimeFormatType
import watch.callback.ResponseCallback

/**
 * 设置时间单位
 */
suspend fun sendTimeFormat(
    timeFormat: TCTimeFormat,
    adapter: UteWatchAdapter,
    callback: ResponseCallback<TCCommonResponse>
) {
    // The format is cached first, so the cache keeps the new format even if the watch call throws.
    WatchDataCache.inputTimeFormat(timeFormat)
    val unitHourFormat = UnitHourFormat()
    // TYPE_TIME_FORMAT_24 gives hourFormat 1; every other format type gives 0.
    unitHourFormat.hourFormat =
        if (timeFormat.formatType == TCTimeFormatType.TYPE_TIME_FORMAT_24) 1 else 0
    adapter.uteBleClient.deviceStore.setUnitHourFormat(unitHourFormat)
    callback.onResponse(TCCommonResponse.getDefaultInstance())
}
