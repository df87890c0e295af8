/*
 * Handles the Flutter request to store a weight goal. If the weight_goal argument is missing, an
 * error is sent back. Otherwise its Double value is converted to Float and saved through GoalUtil,
 * and the call replies with success.
 */
package com.transsion.module.health.flutter

import android.app.Application
import android.content.Context
import com.transsion.common.utils.GoalUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun setWeightGoal(
    call: MethodCall,
    result: MethodChannel.Result,
    handler: HealthFlutterHandler,
    context: Context,
) {
    if (!call.hasArgument("weight_goal")) {
        result.error(
            "set_weight_goal error",
            handler.argumentLostMessage,
            "argument weight_goal is null"
        )
        return
    }
    call.argument<Double>("weight_goal")?.let {
        GoalUtil.setWeightGoal(context.applicationContext as Application, it.toFloat())
        result.success(null)
    }
}
