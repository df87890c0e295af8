/*
 * Handles the Flutter request to set the daily step, calorie and sport-duration goals. It starts
 * from the goal row stored for today, or from defaults of 4000, 300 and 30 when there is none.
 * Each field is then overwritten from the call. The three values go to GoalUtil and, if a device
 * is connected, to that device, and then success is returned. If any argument key is missing, the
 * call ends with an error before GoalUtil or the device is reached.
 */
package com.transsion.module.health.flutter

import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.GoalUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun setThreeCircleGoal(
    call: MethodCall,
    result: MethodChannel.Result,
    handler: HealthFlutterHandler
) {
    // Today's start-of-day timestamp is the id used to look up the stored row, so every call on
    // the same day reads the same row.
    val today = DateUtil.getStartOfDay(System.currentTimeMillis())
    val watchSportEntity = HealthDataBase.getInstance().getThreeCircleGoalDao()
        .findByRowId(today)
        ?: ThreeCircleGoalEntity(
            today,
            4000,
            300,
            30,
        )
    // The argument checks run in a fixed order, so when several keys are missing only step_goal is
    // named in the error.
    if (!call.hasArgument("step_goal")) {
        result.error(
            "set_three_circle_goal step_goal error",
            handler.argumentLostMessage,
            "argument step_goal is null"
        )
        return
    }
    // A key that is present with a null value passes the check above but leaves the field
    // unchanged. For example, with no stored row and step_goal null, the step goal stays 4000.
    call.argument<Int>("step_goal")?.let {
        watchSportEntity.stepNumberOfCompliance = it
    }

    if (!call.hasArgument("calories_goal")) {
        result.error(
            "set_three_circle_goal calories_goal error",
            handler.argumentLostMessage,
            "argument calories_goal is null"
        )
        return
    }
    call.argument<Int>("calories_goal")?.let {
        watchSportEntity.caloriesGoal = it
    }

    if (!call.hasArgument("sport_duration_goal")) {
        result.error(
            "set_three_circle_goal sport_duration_goal error",
            handler.argumentLostMessage,
            "argument sport_duration_goal is null"
        )
        return
    }
    call.argument<Int>("sport_duration_goal")?.let {
        watchSportEntity.sportDurationGoal = it
    }
    GoalUtil.setThreeCircleGoal(
        watchSportEntity.stepNumberOfCompliance,
        watchSportEntity.caloriesGoal,
        watchSportEntity.sportDurationGoal
    )
    // Without a connected device the goals are still given to GoalUtil and success is still
    // returned.
    val device = handler.mDeviceManagerSpi?.getConnectedDevice()
    if (device != null) {
        device.sendThreeCircleGoals(
            watchSportEntity.stepNumberOfCompliance,
            watchSportEntity.caloriesGoal,
            watchSportEntity.sportDurationGoal
        )
    }
    result.success(null)
}
