package com.transsion.devices.watchcrp

import kotlinx.coroutines.delay

class DeviceVersionQueryBlock(private val connection: CrpWatchConnection) {

    suspend operator fun invoke() {
        // Skipped when bleConnection is null; the reply is handled by VersionQueryCallback, not
        // here.
        connection.bleConnection?.queryFrimwareVersion(VersionQueryCallback(connection))
        // Give the watch up to 10 s to answer
        delay(10 * 1000L)
    }
}
