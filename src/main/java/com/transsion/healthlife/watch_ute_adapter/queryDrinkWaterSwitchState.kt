/*
 * Answers a drink-water switch query from the same cached reminder settings that serve the
 * reminder time query, reporting the switch from their enable field.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import watch.callback.ResponseCallback

internal suspend fun queryDrinkWaterSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
    val result = WatchDataCache.outputDrinkWaterRemindTime().enable
    log("queryDrinkWaterRemindTime $result")
    // Any nonzero enable value, not only 1, is reported as on.
    callback.onResponse((result != 0).toCommonBoolean())
}
