/*
 * Logs a date change and emits true on the device manager's menstrual-card update flow; emit
 * suspends, so callers must be in a coroutine.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.utils.LogUtil

internal suspend fun updateMenstrualOnDateChange(fragment: HealthFragment) {
    LogUtil.logDebug("${fragment.logTag},date change,update menstrual data")
    fragment.deviceManager.getUpdateCardMenstrualDataFlow().emit(true)
}
