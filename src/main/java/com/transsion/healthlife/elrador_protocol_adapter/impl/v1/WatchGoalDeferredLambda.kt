/*
 * Suspends until logger.mGoalFlow yields a pair whose GoalType equals targetType, and returns that
 * pair; first() stops collecting after that match. If the flow completes with no match, first()
 * throws NoSuchElementException.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.GoalType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * queryWatchGoal 中 deferred 的挂起体：等待首个类型为 [targetType] 的目标值
 */
internal class WatchGoalDeferredLambda(
    private val logger: OdmTCConnectWatchV1,
    private val targetType: GoalType,
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<GoalType, Int> {
        return WatchGoalFilterFlow(logger.mGoalFlow, logger, targetType).first()
    }
}
