/*
 * Logs, then asks WholePlanManager to recompute today's sport state whenever today's sport data
 * changes.
 */
package com.transsion.module.health.global

import com.transsion.common.utils.LogUtil

@Suppress("FunctionName")
internal suspend fun onTodaySportDataChanged(value: Int) {
    LogUtil.logInfo("WholePlanManager, getTodaySportDataChangeFlow()")
    WholePlanManager.updateTodaySportState()
}
