/*
 * Runs the connection's sync query and suspends until it finishes, returning nothing.
 */
package com.transsion.devices.watchcrp

suspend fun queryWatchDataSync(connection: CrpWatchConnection) {
    connection.syncQuery()
}
