/*
 * Attaches a BloodOxyChangeListener bound to this producer scope, then suspends in awaitClose so
 * history batches keep flowing into the channel until the collector closes or cancels it.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import watch.model.sleep.QueryTimeModel

class BloodOxyProducer(private val owner: OdmTCConnectWatchV1) {
    suspend fun ProducerScope<QueryTimeModel<List<WatchBloodOxygenBean>>>.produceBloodOxy() {
        owner.transHealthDevice.setBloodOxygenChangeListener(
            BloodOxyChangeListener(
                owner, this
            )
        )
        awaitClose {}
    }

}
