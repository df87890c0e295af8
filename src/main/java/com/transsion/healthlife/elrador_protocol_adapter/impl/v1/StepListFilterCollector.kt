/*
 * Flow collector that passes a StepDataHolder downstream only if its queryTime equals the
 * requested one and its timestamp is strictly greater than threshold; anything else is dropped
 * without notice. StepListFilterFlow wraps each upstream collection in one of these.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import kotlinx.coroutines.flow.FlowCollector

/**
 * 步数列表响应过滤收集器，过滤掉与查询时间不匹配及不晚于阈值的数据
 *
 * @param downstream 下游收集器
 * @param queryTime  查询时间标识（用于过滤 queryTime 不匹配的数据）
 * @param threshold  时间戳阈值，仅收集 timestamp 大于此值的数据
 */
class StepListFilterCollector(
    private val downstream: FlowCollector<OdmTCConnectWatchV1.StepDataHolder>,
    private val queryTime: TCCommonQueryTime,
    private val threshold: Long
) : FlowCollector<OdmTCConnectWatchV1.StepDataHolder> {

    override suspend fun emit(value: OdmTCConnectWatchV1.StepDataHolder) {
        if (value.queryTime != queryTime) return
        // Strictly greater: with threshold 1000, a value at 1000 is dropped and one at 1001 is
        // passed on.
        if (value.timestamp <= threshold) return
        downstream.emit(value)
    }

}
