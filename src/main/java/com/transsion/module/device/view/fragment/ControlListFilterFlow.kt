/*
 * Passes on only the true values of an upstream Boolean flow, so false values never reach the
 * collector.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ControlListFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ControlListFilterCollector(collector))
    }
}
