/*
 * Reacts to a whole-plan change by logging the plan and its state, then cancelling every alarm
 * through WholePlanManager and rescheduling alarms unless the new state is DELETE or FINISH.
 */
package com.transsion.module.health.global

import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.health.PlanModifyState
import com.transsion.common.utils.LogUtil

@Suppress("FunctionName")
internal suspend fun onPlanStateChanged(pair: Pair<WholePlanEntity?, PlanModifyState>) {
    LogUtil.logInfo("WholePlanManager, wholePlan: ${pair.first}, state: ${pair.second}")
    // 停止现有的闹铃定时任务
    WholePlanManager.cancelAllAlarms()
    // 删除或完成计划的计划的不再设置闹铃定时任务，或重新设置新的闹铃定时任务
    when (pair.second) {
        PlanModifyState.DELETE, PlanModifyState.FINISH -> {}
        else -> WholePlanManager.setAlarm()
    }
}
