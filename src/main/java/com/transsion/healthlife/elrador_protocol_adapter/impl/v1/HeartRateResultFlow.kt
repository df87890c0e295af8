/*
 * Runs inside a producer flow builder and feeds it heart-rate readings through a registered
 * listener.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import watch.model.sleep.QueryTimeModel

/**
 * 将手环心率回调转换为 Flow
 */
internal suspend fun ProducerScope<QueryTimeModel<List<WatchHeartRateBean>>>.collectHeartRateResults(
    watch: OdmTCConnectWatchV1
) {
    watch.transHealthDevice.setOnHeartRateChangeListener(HeartRateChangeListener(watch, this))
    // Must come after registration: it suspends until the flow closes.
    awaitClose { }
}
