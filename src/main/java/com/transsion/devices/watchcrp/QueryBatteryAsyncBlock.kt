package com.transsion.devices.watchcrp

import kotlinx.coroutines.delay

class QueryBatteryAsyncBlock(private val connection: CrpWatchConnection) {

    suspend operator fun invoke() {
        // If bleConnection is null nothing is queried, but the 10 s wait still runs.
        connection.bleConnection?.queryDeviceBattery()
        // Give the watch up to 10 s to answer
        delay(10 * 1000L)
    }
}
