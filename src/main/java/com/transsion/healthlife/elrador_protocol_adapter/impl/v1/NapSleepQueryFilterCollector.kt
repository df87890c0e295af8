/*
 * Drops every sleep result except naps whose query time is the very object held by the request. It
 * is the counterpart of SleepQueryFilterCollector, which keeps the non-nap results instead.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCSleepDataRequest
import kotlinx.coroutines.flow.FlowCollector
import watch.model.sleep.SleepResultModel

class NapSleepQueryFilterCollector(
    private val downstream: FlowCollector<SleepResultModel>,
    private val request: TCSleepDataRequest
) : FlowCollector<SleepResultModel> {
    override suspend fun emit(value: SleepResultModel) {
        // Only nap results for the requested query time pass through
        if (value.isNap && value.queryTime === request.queryTime) {
            downstream.emit(value)
        }
    }
}
