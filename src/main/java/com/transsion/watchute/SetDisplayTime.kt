/*
 * Stores WatchUteConnection's current display time under display_time; no device command is sent.
 */
package com.transsion.watchute

import com.transsion.baselib.utils.DataStoreUtil

internal class SetDisplayTime {
    suspend fun run() {
        val appCtx = WatchUteConnection.getApplication()
        DataStoreUtil.input(appCtx, "display_time", WatchUteConnection.displayTime)
    }
}
