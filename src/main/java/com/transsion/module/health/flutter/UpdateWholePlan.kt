/*
 * Rebuilds the current whole sport plan after Flutter changes its time goal or exercise weekdays.
 * Completed days are kept, and the other days in the plan period are regenerated from the new
 * weekdays and checked against the new goal. The plan is then sorted, saved as an update and
 * answered with its effort, while argument or plan problems go back through result.error.
 */
package com.transsion.module.health.flutter

import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.db.entity.DailyPlanEntity
import com.transsion.common.health.PlanModifyState
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.global.WholePlanManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar

suspend fun updateWholePlan(
    call: MethodCall,
    result: MethodChannel.Result,
    handler: HealthFlutterHandler
) {
    if (!call.hasArgument("timeGoal") || !call.hasArgument("exerciseDay")) {
        result.error(
            "update_whole_plan error",
            handler.argumentLostMessage,
            "please check `timeGoal` and `exerciseDay`"
        )
        LogUtil.logInfo(handler.tag + ", timeGoal: ${call.hasArgument("timeGoal")}, exerciseDay: ${call.hasArgument("exerciseDay")}")
        return
    }
    val exerciseDay = call.argument<List<Int>>("exerciseDay")
    if (exerciseDay == null || exerciseDay.isEmpty()) {
        result.error(
            "create_whole_plan error create sport plan",
            "exerciseDay: $exerciseDay",
            "error ','"
        )
        return
    }
    // Only a plan that is active now and has at least one day can be updated.
    val currentWholePlan = WholePlanManager
        .getWholePlan(System.currentTimeMillis())
    val oldPlanDayList = currentWholePlan?.mPlanDayList
    if (currentWholePlan != null && oldPlanDayList != null && oldPlanDayList.isNotEmpty()) {
        currentWholePlan.mTimeGoal = (call.argument<Any>("timeGoal") as Number).toInt()
        val newPlanDayList = mutableListOf<DailyPlanEntity>()
        val hasUpdateDateList = mutableListOf<Long>()
        // Completed days are kept unchanged, and their dates are recorded so that the loop does
        // not add a second entry for them.
        currentWholePlan.mPlanDayList?.forEach {
            if (it.isComplete) {
                newPlanDayList.add(it)
                hasUpdateDateList.add(it.date)
            }
        }
        // Walks the plan period one day at a time, with the end excluded. A start of 0 and an end
        // three days later give 0, 86400000 and 172800000.
        val planPeriodFieldStep =
            currentWholePlan.mStartTime until currentWholePlan.mEndTime step 1000L * 60 * 60 * 24
        val step = planPeriodFieldStep.step
        var calendarTime = planPeriodFieldStep.first
        val last = planPeriodFieldStep.last
        if (!((step > 0 && calendarTime > last) || (step < 0 && last > calendarTime))) {
            while (true) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = calendarTime
                // Calendar numbers the weekdays from 1 for Sunday to 7 for Saturday, and
                // exerciseDay is matched against those values.
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                // The date match is exact to the millisecond, so a kept day only blocks a step
                // that lands on the same timestamp.
                if (exerciseDay.contains(dayOfWeek) && !hasUpdateDateList.contains(calendarTime)) {
                    val todaySportDay = handler.sportTodayDistSpi.value?.getDaySportTime(calendarTime)?:0
                    val isComplete: Boolean =
                        todaySportDay >= currentWholePlan.mTimeGoal * 60
                    newPlanDayList.add(
                        DailyPlanEntity(
                            calendarTime,
                            currentWholePlan.mTimeGoal,
                            isComplete
                        )
                    )
                    if (isComplete) {
                        WholePlanManager.uploadSportPlanDayBuryPoint(false)
                    }
                }
                if (calendarTime == last) break
                calendarTime += step
            }
        }
        // Kept days come first and new days follow, so sorting restores date order.
        if (newPlanDayList.size > 1) {
            newPlanDayList.sortWith(DailyPlanDateComparator())
        }
        currentWholePlan.mPlanDayList = newPlanDayList
        currentWholePlan.mExerciseDay = exerciseDay
        WholePlanManager.saveToLocal(currentWholePlan, PlanModifyState.UPDATE)
        val generatePlanEffort = handler.generatePlanEffort(currentWholePlan)
        result.success(generatePlanEffort)
        AthenaUtil.sendAthenaData(null, "health_sport_plan_adjust_successfully")
    } else {
        result.error(
            "update_whole_plan error",
            handler.argumentLostMessage,
            "invalid sport plan"
        )
        LogUtil.logInfo(handler.tag + ", this sport plan is invalid")
    }
}
