/*
 * Runs a named init task on the calling coroutine, logs its duration in milliseconds, then removes
 * the name from pendingTaskNames and calls markInitialized.
 */
package com.transsion.common.global

import com.transsion.common.utils.LogUtil
import java.lang.Runnable

internal suspend fun mainJobTask(runnable: Runnable, taskName: String) {
    val startTime = System.currentTimeMillis()
    runnable.run()
    val endTime = System.currentTimeMillis()
    val cost = endTime - startTime
    LogUtil.logDebug("main task $taskName cost $cost")
    // Removal happens only after run returns; if run throws, the name stays pending and
    // markInitialized is skipped.
    InitTaskRegistry.pendingTaskNames.remove(taskName)
    InitTaskRegistry.markInitialized()
}
