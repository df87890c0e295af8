/*
 * Passes this connection and the scope to CrpWatchConnection.queryFlagState, returning its
 * nullable Boolean as is.
 */
package com.transsion.devices.watchcrp

import kotlinx.coroutines.CoroutineScope

suspend fun CrpWatchConnection.queryWatchDataDeferred7(scope: CoroutineScope): Boolean? {
    return CrpWatchConnection.queryFlagState(this, scope)
}
