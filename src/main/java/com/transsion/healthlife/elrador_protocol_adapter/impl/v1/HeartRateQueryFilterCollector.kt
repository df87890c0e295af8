/*
 * Forwards a heart-rate result to the downstream collector only when its common query time matches
 * the request's. Non-matching results are dropped silently, with no error and no placeholder
 * emitted.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCHeartRateRequest
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean
import kotlinx.coroutines.flow.FlowCollector
import watch.model.sleep.QueryTimeModel

class HeartRateQueryFilterCollector(
    private val downstream: FlowCollector<QueryTimeModel<List<WatchHeartRateBean>>>,
    private val request: TCHeartRateRequest
) : FlowCollector<QueryTimeModel<List<WatchHeartRateBean>>> {
    override suspend fun emit(value: QueryTimeModel<List<WatchHeartRateBean>>) {
        // The === check is reference identity, so a result carrying an equal but separate
        // query-time object does not pass.
        if (value.commonQueryTime === request.queryTime) {
            downstream.emit(value)
        }
    }
}
