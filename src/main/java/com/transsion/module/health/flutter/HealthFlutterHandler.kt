package com.transsion.module.health.flutter

import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.db.entity.DailyPlanEntity
import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.health.PlanModifyState
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.global.WholePlanManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Calendar
import kotlinx.coroutines.withContext

class HealthFlutterHandler {

    private suspend fun createWholePlan(call: MethodCall, result: MethodChannel.Result) {
        try {
            // All six keys must be present, but a present key may still hold null. Only timeGoal
            // has a fallback; the others are forced non-null further down.
            if (!call.hasArgument("timeGoal") ||
                !call.hasArgument("exerciseDay") ||
                !call.hasArgument("isRemind") ||
                !call.hasArgument("goalType") ||
                !call.hasArgument("remindTime") ||
                !call.hasArgument("weightGoal")
            ) {
                result.error(
                    "create_whole_plan error",
                    argumentLostMessage,
                    "please check the arguments"
                )
                return
            }

            val defaultTimeGoal = 20

            val timeGoal = call.argument<Int>("timeGoal") ?: defaultTimeGoal
            val exerciseDay = call.argument<List<Int>>("exerciseDay")
            val isRemind = call.argument<Boolean>("isRemind")
            val goalType = call.argument<Int>("goalType")
            val remindTime = call.argument<Int>("remindTime")
            val weightGoal = call.argument<Double>("weightGoal")

            val startTime = DateUtil.getStartOfDay(System.currentTimeMillis())
            // 14 days is 1,209,600,000 ms. The plan covers startTime up to, but not including,
            // endTime.
            val twoWeeks = 14 * 24 * 60 * 60 * 1000L
            val endTime = startTime + twoWeeks
            // This is checked before the old plan is deleted, so a rejected request leaves the
            // existing plan in place.
            if (exerciseDay.isNullOrEmpty()) {
                result.error("create_whole_plan error create sport plan", "exerciseDay: $exerciseDay", "error ','")
                return
            }
            // delete old plan
            val wholePlan = WholePlanManager.getWholePlan(endTime)
            // An existing plan that covers endTime is removed before the new one is saved.
            if (wholePlan != null) {
                WholePlanManager.deletePlan(wholePlan.mStartTime, createWholePlanCallback(this))
            }
            val mList = mutableListOf<DailyPlanEntity>()
            // 第一步：获取日期
            for (millisOfDay in startTime until endTime step 24 * 60 * 60 * 1000L) {
                // 第二步：获取日期对应的Calendar实例，获取对应周几
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = millisOfDay
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so exerciseDay must use the
                // same numbering.
                val dayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK)
                if (exerciseDay.contains(dayOfWeek)) {
                    val sportSpi = sportTodayDistSpi
                    var daySportTime = 0
                    if (sportSpi != null) {
                        daySportTime = sportSpi.getDaySportTime(millisOfDay).toInt() // seconds
                    }
                    // timeGoal is in minutes and daySportTime is in seconds. A 20-minute goal
                    // needs at least 1200 s. Without sportTodayDistSpi the time stays 0, so no day
                    // counts as met.
                    val isToday = daySportTime >= timeGoal * 60
                    mList.add(DailyPlanEntity(millisOfDay, timeGoal, isToday))
                    if (isToday) {
                        //今日运动计划打点
                        WholePlanManager.uploadSportPlanDayBuryPoint(true)
                    }
                }
            }
            // A null in any of these fields throws here. The catch below only logs it.
            val weekPlan = WholePlanEntity(
                startTime,
                endTime,
                mList,
                timeGoal,
                weightGoal!!,
                exerciseDay,
                goalType!!,
                isRemind!!,
                remindTime!!,
            )
            WholePlanManager.saveToLocal(weekPlan, PlanModifyState.CREATE)
            // notify flutter UI
            result.success(gson.toJson(generatePlanEffort(weekPlan)))
            // Analytics are sent only after the reply. A goalType outside 1–3 sends nothing.
            when (goalType) {
                1 -> { // 增肌
                    AthenaUtil.sendAthenaData(
                        Bundle().apply {
                            putString("type", "muscle building")
                        },
                        "health_sport_plan_create_successfully"
                    )
                }
                2 -> { // 保持健康
                    AthenaUtil.sendAthenaData(
                        Bundle().apply {
                            putString("type", "keep fit")
                        },
                        "health_sport_plan_create_successfully"
                    )
                }
                3 -> { // 减肥
                    AthenaUtil.sendAthenaData(
                        Bundle().apply {
                            putString("type", "lose fat")
                        },
                        "health_sport_plan_create_successfully"
                    )
                }
            }
        } catch (e: Exception) {
            LogUtil.logError("$TAG#createWholePlan(), error: ${e.message}")
        }
    }

    private suspend fun getPersonInformation(result: MethodChannel.Result) {
        WholePlanManager.getPersonInformation { gender, height, weight, birthday ->
            val map = mutableMapOf<String, Any>()
            map["gender"] = gender
            map["height"] = height
            map["weight"] = weight
            map["birthday"] = birthday
            result.success(gson.toJson(map))
        }
    }

    private suspend fun updateThreeCircleGoal(
        threeCircleGoal: ThreeCircleGoalEntity,
        threeCircleGoalMap: MutableMap<String, Int>,
        methodChannel: MethodChannel
    ) {
        // The map is written and invokeMethod is called on mainDispatcher, because the channel is
        // called from that dispatcher.
        withContext(mainDispatcher) {
            threeCircleGoalMap["step_goal"] = threeCircleGoal.stepNumberOfCompliance
            threeCircleGoalMap["calories_goal"] = threeCircleGoal.caloriesGoal
            threeCircleGoalMap["sport_duration_goal"] = threeCircleGoal.sportDurationGoal
            methodChannel.invokeMethod("update_three_circle_goal", threeCircleGoalMap)
        }
    }

}
