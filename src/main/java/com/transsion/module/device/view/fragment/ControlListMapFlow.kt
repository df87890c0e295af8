/*
 * Exposes any upstream flow as a Boolean flow that tells, for each value, whether a non-empty list
 * arrived.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ControlListMapFlow(private val upstream: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ControlListMapCollector(collector))
    }
}
