/*
 * Wraps a Boolean collector so that only true values reach it, and false values are dropped.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class ControlListFilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
