/*
 * Answers a Flutter method-channel call with the user's goal weight, read through GoalUtil from
 * the application context.
 */
package com.transsion.module.health.flutter

import android.app.Application
import android.content.Context
import com.transsion.common.utils.GoalUtil
import io.flutter.plugin.common.MethodChannel

suspend fun replyGoalWeight(context: Context, result: MethodChannel.Result) {
    val application = context.applicationContext as Application
    val goalWeight = GoalUtil.getGoalWeight(application)
    result.success(goalWeight)
}
