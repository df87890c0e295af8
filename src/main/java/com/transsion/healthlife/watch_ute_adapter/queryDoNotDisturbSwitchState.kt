/*
 * Answers a do-not-disturb switch query by reading the cached disturb-enable flag from
 * WatchDataCache and passing it to the callback as a TCCommonBoolean.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import watch.callback.ResponseCallback

internal suspend fun queryDoNotDisturbSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
    val result = WatchDataCache.outputDisturbEnable()
    callback.onResponse(result.toCommonBoolean())
}
