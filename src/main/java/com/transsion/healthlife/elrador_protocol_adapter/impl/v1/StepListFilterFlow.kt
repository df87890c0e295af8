package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 步数列表响应过滤 Flow，过滤掉与查询时间不匹配及不晚于阈值的数据
 *
 * @param upstream  上游 Flow
 * @param queryTime 查询时间标识（用于过滤 queryTime 不匹配的数据）
 * @param threshold 时间戳阈值，仅收集 timestamp 大于此值的数据
 */
class StepListFilterFlow(
    private val upstream: Flow<OdmTCConnectWatchV1.StepDataHolder>,
    private val queryTime: TCCommonQueryTime,
    private val threshold: Long
) : Flow<OdmTCConnectWatchV1.StepDataHolder> {

    override suspend fun collect(collector: FlowCollector<OdmTCConnectWatchV1.StepDataHolder>) {
        // Each collect wraps its collector in a new filter with the same queryTime and threshold,
        // and collects upstream again.
        upstream.collect(StepListFilterCollector(collector, queryTime, threshold))
    }
}
