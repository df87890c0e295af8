/*
 * Answers a query for the bright-screen switch by reading its cached state from WatchDataCache and
 * handing it to the callback converted to TCCommonBoolean.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import watch.callback.ResponseCallback

internal suspend fun queryBrightScreenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
    val result = WatchDataCache.outputBrightScreenSwitchState()
    callback.onResponse(result.toCommonBoolean())
}
