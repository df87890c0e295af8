/*
 * Returns the connection's second integer setting, suspending until that query completes.
 */
package com.transsion.devices.watchcrp

suspend fun queryValue11(connection: CrpWatchConnection): Int {
    return connection.querySecondIntSetting()
}
