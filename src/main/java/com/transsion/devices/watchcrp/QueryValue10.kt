/*
 * Returns the connection's first integer setting, suspending until that query completes.
 */
package com.transsion.devices.watchcrp

suspend fun queryValue10(connection: CrpWatchConnection): Int {
    return connection.queryFirstIntSetting()
}
