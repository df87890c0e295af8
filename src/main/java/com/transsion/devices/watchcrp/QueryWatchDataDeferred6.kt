/*
 * Forwards a no-disturb query to queryNoDisturb with the caller's scope, returning its entity or
 * null unchanged.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import kotlinx.coroutines.CoroutineScope

suspend fun CrpWatchConnection.queryWatchDataDeferred6(scope: CoroutineScope): DeviceNoDisturbEntity? {
    return queryNoDisturb(scope)
}
