/*
 * Registers an HRV listener bound to this producer scope, so the listener's channel sends become
 * flow emissions.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.WatchHRVBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import watch.model.sleep.QueryTimeModel

/**
 * 将手环hrv回调转换为 Flow
 */
internal suspend fun ProducerScope<QueryTimeModel<List<WatchHRVBean>>>.collectHrvResults(
    watch: OdmTCConnectWatchV1
) {
    watch.transHealthDevice.setOnHRVChangeListener(HrvChangeListener(watch, this))
    // Keeps the producer alive; registration must run before this suspension.
    awaitClose { }
}
