package com.transsion.common.device

/**
 * Passes the device's own scope to queryWatchData, not the caller's scope.
 */
internal suspend fun BaseWearableDevice.queryScopedWatchData() {
    queryWatchData(scope)
}
