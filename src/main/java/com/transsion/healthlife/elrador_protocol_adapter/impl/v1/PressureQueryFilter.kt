/*
 * Narrows an upstream flow of pressure query results to those matching one request's query time.
 * Each collect call collects upstream through a new PressureQueryFilterCollector built around the
 * caller's collector.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCPressureRequest
import com.transsion.wearablelinksdk.bean.WatchPressureBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import watch.model.sleep.QueryTimeModel

class PressureQueryFilter(
    private val upstream: Flow<QueryTimeModel<List<WatchPressureBean>>>,
    private val request: TCPressureRequest
) : Flow<QueryTimeModel<List<WatchPressureBean>>> {

    override suspend fun collect(collector: FlowCollector<QueryTimeModel<List<WatchPressureBean>>>) {
        // Values reach the caller only through the wrapping collector, so nothing unfiltered leaks
        // downstream.
        upstream.collect(PressureQueryFilterCollector(collector, request))
    }
}
