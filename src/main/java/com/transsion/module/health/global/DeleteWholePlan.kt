/*
 * Deletes the current whole plan. It stops time-change handling, removes stored plans dated before
 * date, emits a DELETE change and reports success to block. It then clears the cached plan, logs a
 * cancel event, and queues a cloud delete keyed by the plan's start time.
 */
package com.transsion.module.health.global

import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.health.PlanModifyState
import com.transsion.common.utils.CloudUploadRequest
import app.time.TimeChangeManager

internal suspend fun deleteWholePlan(date: Long, block: (Boolean) -> Unit, lastDeleted: WholePlanEntity) {
    // Detached first so time changes stop resetting alarms for this plan.
    TimeChangeManager.removeListener(WholePlanManager.mOnTimeStateChangedListener)

    HealthDataBase.getInstance().getWholePlanDao().deleteBefore(date)
    WholePlanManager.planChangeFlow.emit(Pair(null, PlanModifyState.DELETE))
    block(true)
    // Only the deleted plan leaves the cache: a new plan saved meanwhile stays in force.
    WholePlanManager.currentWholePlan.compareAndSet(lastDeleted, null)
    // 运动计划-取消计划埋点
    AthenaUtil.sendAthenaData(null, "health_sport_plan_cancel_cl")
    val mStartTime = lastDeleted.mStartTime
    val params: MutableMap<String, Any> = LinkedHashMap()
    params["mStartTime"] = mStartTime
    val request = CloudUploadRequest("health/exercise/delete/user/plan")
    request.buildBody(params)
    request.enqueue()
}
