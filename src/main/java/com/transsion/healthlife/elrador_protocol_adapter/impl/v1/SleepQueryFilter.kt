/*
 * Narrows an upstream flow of sleep results to the non-nap results for one request's query time.
 * It does this by collecting upstream through a SleepQueryFilterCollector wrapped around the
 * caller's collector.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCSleepDataRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import watch.model.sleep.SleepResultModel

class SleepQueryFilter(
    private val upstream: Flow<SleepResultModel>,
    private val request: TCSleepDataRequest
) : Flow<SleepResultModel> {
    override suspend fun collect(collector: FlowCollector<SleepResultModel>) {
        upstream.collect(SleepQueryFilterCollector(collector, request))
    }
}
