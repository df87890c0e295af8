/*
 * Gives a watch connection a quick-view query by forwarding to queryQuickView with the caller's
 * scope.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Returns queryQuickView's result unchanged, null included.
 */
suspend fun CrpWatchConnection.queryWatchDataDeferred2(scope: CoroutineScope): DeviceQuickViewEntity? {
    return queryQuickView(scope)
}
