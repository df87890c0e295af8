/*
 * Maps each upstream value to true if it is a non-empty list, while null or an empty list gives
 * false.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class ControlListMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val controlList = value as List<*>?
        downstream.emit(!controlList.isNullOrEmpty())
    }
}
