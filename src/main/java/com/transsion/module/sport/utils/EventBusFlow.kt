/*
 * Provides a string-keyed in-process event bus over shared flows. Each observer adds to a per-key
 * count and collects in its own scope. When its job ends the count drops, and the last observer
 * removes the key. postEvent emits only to keys that are present at that moment.
 */
package com.transsion.module.sport.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object EventBusFlow {

    private val flows = ConcurrentHashMap<String, FlowWrapper>()

    fun observeEvent(eventType: String, coroutineScope: CoroutineScope, onReceived: (Any?) -> Unit) {
        // compute is atomic per key, so concurrent first observers share one wrapper and each one
        // is counted once.
        val flowHolder: FlowWrapper = flows.compute(eventType) { _, holder ->
            (holder ?: FlowWrapper()).also { it.subscriberCount.getAndIncrement() }
        }!!
        val job = coroutineScope.launch {
            flowHolder.collect {
                onReceived(it)
            }
        }
        // Drop the flow once its last subscriber is gone
        job.invokeOnCompletion {
            flows.computeIfPresent(eventType) { _, holder ->
                if (holder === flowHolder && holder.subscriberCount.decrementAndGet() == 0) null else holder
            }
        }
    }

    fun postEvent(parameter: Any? = null, eventType: String, flags: Int = 0) {
        // Each post launches its emit on a fresh Default-dispatcher scope, so the caller never
        // waits on subscribers.
        val scope = CoroutineScope(Dispatchers.Default)
        // Bit 0x4 of flags resets the parameter to null
        val param = if (flags and 0x4 != 0) {
            null
        } else {
            parameter
        }
        flows[eventType]?.also {
            scope.launch {
                it.flow.emit(param)
            }
        }
    }

    private class FlowWrapper {
        val subscriberCount = AtomicInteger(0)
        /**
         * Having no replay or buffer, emit waits for the current collectors, and later collectors
         * never see earlier values.
         */
        val flow = MutableSharedFlow<Any?>()

        suspend fun collect(collector: FlowCollector<Any?>) {
            flow.collect(collector)
        }
    }
}
