/*
 * Handles battery-level callbacks by sending each value two ways: into the producer channel that
 * BatteryProducer supplies, and to the Flutter dispatcher wrapped as a TCCommonNumber.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener
import kotlinx.coroutines.channels.ProducerScope

internal class WatchBatteryChangeListener (
    val owner: OdmTCConnectWatchV1,
    val channel: ProducerScope<Int>,
) : OnWatchBatteryChangeListener {
    /**
     * 手表电量改变
     *
     * @param battery 电量信息
     */
    override fun onBatteryChanged(battery: Int) {
        owner.logDebug("onBatteryChanged $battery")
        channel.trySend(battery)
        // This report runs whatever the trySend result, so a level the channel drops is still
        // passed to the dispatcher.
        owner.flutterDispatcher.onCommonNumberReported(TCCommonNumber.newBuilder().setNumber(battery).build())
    }
}
