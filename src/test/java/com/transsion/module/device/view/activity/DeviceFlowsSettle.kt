package com.transsion.module.device.view.activity

import com.transsion.healthlife.devicemanager.DeviceManager
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Runs the main looper until no value of the device manager's flows is on its way to a collector
 * and no emit waits. Those flows outlive the test (DeviceManager is an object) and have no buffer:
 * a collector on the main thread that was handed a value (a watch's last connect state) but had
 * not run when the test ended keeps its place for good once Robolectric drops the main looper's
 * messages, and every later emit on that flow then waits for it, in every later test.
 */
internal fun settleDeviceFlows() {
    val sharedFlow = Class.forName("kotlinx.coroutines.flow.internal.AbstractSharedFlow")
    val slots = sharedFlow.getDeclaredField("slots").apply { isAccessible = true }
    val queueSize = Class.forName("kotlinx.coroutines.flow.SharedFlowImpl").getDeclaredField("queueSize").apply { isAccessible = true }
    val slot = Class.forName("kotlinx.coroutines.flow.SharedFlowSlot")
    val index = slot.getDeclaredField("index").apply { isAccessible = true }
    val waiting = slot.getDeclaredField("cont").apply { isAccessible = true }
    val flows = DeviceManager::class.java.declaredFields.mapNotNull { field ->
        field.isAccessible = true
        runCatching { field.get(DeviceManager) }.getOrNull() as? MutableSharedFlow<*>
    }
    fun busy(flow: Any) = synchronized(flow) {
        queueSize.getInt(flow) > 0 || (slots.get(flow) as Array<*>?).orEmpty().any { it != null && index.getLong(it) >= 0 && waiting.get(it) == null }
    }
    var quiet = 0
    idleMainUntil {
        quiet = if (flows.any(::busy)) 0 else quiet + 1
        quiet == 10
    }
}
