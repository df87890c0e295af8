/*
 * Registers a pressure listener built from this connection and the channel, then suspends until
 * the channel closes so the listener can keep sending.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.WatchPressureBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import watch.model.sleep.QueryTimeModel

internal suspend fun OdmTCConnectWatchV1.mPressureResultFlow(channel: ProducerScope<QueryTimeModel<List<WatchPressureBean>>>) {
    transHealthDevice.setOnPressureChangeListener(PressureChangeListener(this, channel))
    channel.awaitClose { }
}
