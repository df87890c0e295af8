/*
 * Runs a deferred action chosen by kind: 0 flags the call-reminder guide as dismissed; any other
 * kind marks a DelayedTask due and dispatches it.
 */
package com.transsion.module.device.view.fragment

import task.DelayedTask

internal class DeferredActionRunnable(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as DeviceConnectedFragment).getViewModel().callReminderGuideDismissed.postValue(true)
            else -> {
                val task = target as DelayedTask
                task.isDue = true
                task.dispatch()
            }
        }
    }
}
