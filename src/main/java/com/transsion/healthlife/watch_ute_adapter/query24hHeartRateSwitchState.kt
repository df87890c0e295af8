/*
 * Answers a query for the 24-hour heart rate switch by reading its cached state from
 * WatchDataCache and passing it to the callback as a TCCommonBoolean.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import watch.callback.ResponseCallback

internal suspend fun query24hHeartRateSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
    val result = WatchDataCache.outputHeartRateSwitchState()
    callback.onResponse(result.toCommonBoolean())
}
