/*
 * Forwards pressure results downstream only when their common query time matches the request's.
 * Anything else is discarded, so a collector may see no values at all.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCPressureRequest
import com.transsion.wearablelinksdk.bean.WatchPressureBean
import kotlinx.coroutines.flow.FlowCollector
import watch.model.sleep.QueryTimeModel

class PressureQueryFilterCollector(
    private val downstream: FlowCollector<QueryTimeModel<List<WatchPressureBean>>>,
    private val request: TCPressureRequest
) : FlowCollector<QueryTimeModel<List<WatchPressureBean>>> {
    override suspend fun emit(value: QueryTimeModel<List<WatchPressureBean>>) {
        // === compares references, so only the exact query-time instance from the request passes;
        // an equal copy is dropped.
        if (value.commonQueryTime === request.queryTime) {
            downstream.emit(value)
        }
    }
}
