/*
 * Forwards each goal change reported by the watch SDK into the producer channel as a (GoalType,
 * value) pair, logging it first.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.listener.OnGoalsListener
import kotlinx.coroutines.channels.ProducerScope

internal class GoalChangeListener (
    val owner: OdmTCConnectWatchV1,
    val channel: ProducerScope<Pair<GoalType, Int>>,
) : OnGoalsListener {
    /**
     * 目标改变
     *
     * @param type  目标类型
     * @param value 目标值
     */
    override fun onGoalChanged(type: GoalType, value: Int) {
        owner.logDebug("onGoalChanged $type,$value")
        val pair =  Pair(type, value)
        // The pair is sent without suspending from inside the SDK callback, and the send result is
        // not checked.
        channel.trySend(pair)
    }
}
