package com.transsion.devices.watchcrp

import com.transsion.common.utils.LogUtil

suspend fun queryTemperatureFormat(connection: CrpWatchConnection): Int {
    LogUtil.d(connection.logTag + ", queryTemperatureFormat()")
    val manager = connection.bleConnection
    // A null bleConnection skips the query, yet the stored unit is still returned.
    manager?.queryTempUnit(TempUnitListener(connection))
    // Returns the currently stored value without waiting for the watch's reply.
    return connection.temperatureFormat
}
