/*
 * Filters upstream goal pairs by type. Each collect subscribes to upstream with a new
 * WatchGoalFilterCollector that wraps the caller's collector. WatchGoalDeferredLambda uses it with
 * first(), which ends the upstream collection at the first matching pair.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.wearablelinksdk.bean.GoalType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 目标类型过滤 Flow，仅收集 [targetType] 对应类型的 Pair
 */
class WatchGoalFilterFlow(
    private val upstream: Flow<Pair<GoalType, Int>>,
    private val logger: OdmTCConnectWatchV1,
    private val targetType: GoalType,
) : Flow<Pair<GoalType, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<GoalType, Int>>) {
        upstream.collect(WatchGoalFilterCollector(collector, logger, targetType))
    }

}
