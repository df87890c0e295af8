/*
 * Narrows an upstream flow of heart-rate query results to those that belong to one request. Each
 * collect call starts a fresh collection of the upstream flow and routes every emission through a
 * HeartRateQueryFilterCollector, which decides what reaches the caller.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCHeartRateRequest
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import watch.model.sleep.QueryTimeModel

class HeartRateQueryFilter(
    private val upstream: Flow<QueryTimeModel<List<WatchHeartRateBean>>>,
    private val request: TCHeartRateRequest
) : Flow<QueryTimeModel<List<WatchHeartRateBean>>> {
    override suspend fun collect(collector: FlowCollector<QueryTimeModel<List<WatchHeartRateBean>>>) {
        // The collector passed in is wrapped rather than handed upstream directly, so upstream
        // values reach it only after the query-time check.
        upstream.collect(HeartRateQueryFilterCollector(collector, request))
    }
}
