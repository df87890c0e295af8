/*
 * Registers a battery listener on the watch device, then stays suspended in awaitClose so each
 * battery level flows into the calling producer channel.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class BatteryProducer(private val owner: OdmTCConnectWatchV1) {
    suspend fun ProducerScope<Int>.produceBattery() {
        owner.logDebug("setOnWatchBatteryChangeListener")
        owner.transHealthDevice.setOnWatchBatteryChangeListener(WatchBatteryChangeListener(owner, this))
        awaitClose {}
    }
}
