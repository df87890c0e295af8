/*
 * Registers a GoalChangeListener tied to this producer scope, then suspends until the channel
 * closes, turning goal callbacks into a stream of pairs.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.GoalType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class GoalProducer(private val owner: OdmTCConnectWatchV1) {
    suspend fun ProducerScope<Pair<GoalType, Int>>.produceGoal() {
        owner.transHealthDevice.setOnGoalsListener(GoalChangeListener(owner, this))
        awaitClose {}
    }
}
