/*
 * Answers a do-not-disturb time query from the cached disturb entity, replacing each unset field
 * with a default before converting it to TCDoNotDisturbTime for the callback.
 */
package com.transsion.healthlife.watch_ute_adapter

import com.transsion.healthlife.watch_ute_adapter.core.cache.WatchDataCache
import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.healthlife.watch_ute_adapter.core.data.toTCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import watch.callback.ResponseCallback

internal suspend fun queryDoNotDisturbTime(callback: ResponseCallback<TCDoNotDisturbTime>) {
    // -1 marks an unset time; fall back to 00:00 - 23:59
    val result = WatchDataCache.outputDisturbEntity().apply {
        // Each field is checked on its own, so a partly set range keeps its set values: start
        // 22:30 with end hour and minute both -1 becomes 22:30 - 23:59.
        if (startHour == -1) {
            startHour = 0
        }
        if (startMinute == -1) {
            startMinute = 0
        }
        if (endHour == -1) {
            endHour = 23
        }
        if (endMinute == -1) {
            endMinute = 59
        }
    }
    // The log shows the values after the defaults have been applied.
    log("queryDoNotDisturbTime $result")
    callback.onResponse(result.toTCDoNotDisturbTime())
}
