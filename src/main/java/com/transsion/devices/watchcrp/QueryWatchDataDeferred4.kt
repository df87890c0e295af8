/*
 * Forwards to queryToggleState with the caller's scope, returning its nullable Boolean as is.
 */
package com.transsion.devices.watchcrp

import kotlinx.coroutines.CoroutineScope

suspend fun CrpWatchConnection.queryWatchDataDeferred4(scope: CoroutineScope): Boolean? {
    return queryToggleState(scope)
}
