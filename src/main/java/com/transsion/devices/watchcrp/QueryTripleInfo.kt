/*
 * Hands the caller's coroutine scope to the connection's triple query and returns its result.
 */
package com.transsion.devices.watchcrp

import kotlinx.coroutines.CoroutineScope

suspend fun queryTripleInfo(connection: CrpWatchConnection, scope: CoroutineScope): Triple<Int, String, String> {
    return connection.queryInfoTriple(scope)
}
