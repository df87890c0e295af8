/*
 * Suspends on the connection's boolean state query and returns its result directly.
 */
package com.transsion.devices.watchcrp

suspend fun queryBoolean14(connection: CrpWatchConnection): Boolean {
    return connection.queryBooleanState()
}
