/*
 * Reports the cached sedentary switch state to the callback as a common boolean, read from the
 * watch data cache instead of awaiting a listener flow.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import watch.callback.ResponseCallback

/**
 * 获取当前久坐开关状态
 */
suspend fun querySedentarySwitchState(callback: ResponseCallback<TCCommonBoolean>) {
    val result = WatchDataCache.outputSedentarySwitchState()
    callback.onResponse(result.toCommonBoolean())
}
