/*
 * Answers a query for the bright-screen time by reading the cached value from WatchDataCache and
 * handing it to the callback converted to a TCCommonNumber.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonNum
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import watch.callback.ResponseCallback

internal suspend fun queryBrightScreenTime(callback: ResponseCallback<TCCommonNumber>) {
    val result = WatchDataCache.outputBrightScreenTime()
    callback.onResponse(result.toCommonNum())
}
