/*
 * Stores WatchUteConnection's current time format under time_format; no device command is sent.
 */
package com.transsion.watchute

import com.transsion.baselib.utils.DataStoreUtil

internal class SetTimeFormat {
    suspend fun run() {
        val appCtx = WatchUteConnection.getApplication()
        DataStoreUtil.input(appCtx, "time_format", WatchUteConnection.timeFormat)
    }
}
