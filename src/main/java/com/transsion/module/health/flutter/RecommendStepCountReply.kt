/*
 * Replies to Flutter with the recommended step count from FlutterDataUtil, passing the caller's
 * context unchanged.
 */
package com.transsion.module.health.flutter

import android.content.Context
import com.transsion.common.flutter.FlutterDataUtil
import io.flutter.plugin.common.MethodChannel

suspend fun replyRecommendStep(context: Context, result: MethodChannel.Result) {
    val recommendStep = FlutterDataUtil.getRecommendStep(context)
    result.success(recommendStep)
}
