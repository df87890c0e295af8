/*
 * Relays each do-not-disturb flow value to sendDoNotDisturb, suspending until the flow completes.
 */
package com.transsion.watchute

import kotlinx.coroutines.flow.collect

internal suspend fun collectNoDisturbState() {
    WatchUteConnection.getDeviceSpi()
        ?.getNoDistrubStateFlow()
        ?.collect { sendDoNotDisturb(it) }
}
