/*
 * Reads WatchUteConnection's temperature format when run and stores it under temperature_format,
 * without contacting the device.
 */
package com.transsion.watchute

import com.transsion.baselib.utils.DataStoreUtil

internal class SetTemperatureFormat {
    suspend fun run() {
        val appCtx = WatchUteConnection.getApplication()
        DataStoreUtil.input(appCtx, "temperature_format", WatchUteConnection.temperatureFormat)
    }
}
