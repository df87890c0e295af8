/*
 * Runs a named init task, logs its duration in milliseconds, then removes the name from
 * readyTaskNames and calls markInitialized on the registry.
 */
package com.transsion.common.global

import com.transsion.common.utils.LogUtil
import java.lang.Runnable

internal suspend fun subThreadJobTask(runnable: Runnable, taskName: String) {
    val startTime = System.currentTimeMillis()
    runnable.run()
    val endTime = System.currentTimeMillis()
    val cost = endTime - startTime
    LogUtil.logDebug("subThread task $taskName cost $cost")
    // This set is not the one the main task uses; if run throws, the name stays and
    // markInitialized is skipped.
    InitTaskRegistry.readyTaskNames.remove(taskName)
    InitTaskRegistry.markInitialized()
}
