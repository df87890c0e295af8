/*
 * Forwards downstream only the goal pairs whose GoalType equals targetType. Every incoming pair is
 * logged through the logger before the check, so non-matching values still show up in the debug
 * log.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.GoalType
import kotlinx.coroutines.flow.FlowCollector

/**
 * 目标类型过滤收集器，仅收集 [targetType] 对应类型的 Pair
 */
class WatchGoalFilterCollector(
    private val downstream: FlowCollector<Pair<GoalType, Int>>,
    private val logger: OdmTCConnectWatchV1,
    private val targetType: GoalType,
) : FlowCollector<Pair<GoalType, Int>> {
    override suspend fun emit(value: Pair<GoalType, Int>) {
        logger.logDebug("queryWatchGoal filter $value")
        if (value.first == targetType) {
            downstream.emit(value)
        }
    }
}
