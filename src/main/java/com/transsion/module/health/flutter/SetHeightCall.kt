/*
 * Stores a height sent from Flutter and acknowledges with null, or reports an error when the
 * argument is missing.
 */
package com.transsion.module.health.flutter

import android.content.Context
import com.transsion.common.flutter.FlutterDataUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun setHeightFromCall(
    call: MethodCall,
    result: MethodChannel.Result,
    handler: HealthFlutterHandler,
    context: Context
) {
    if (call.hasArgument("height")) {
        val height = call.argument<Int>("height")
        // A height key present with a null value sends no reply at all.
        height?.let {
            FlutterDataUtil.setHeight(context, it)
            result.success(null)
        }
    } else {
        result.error("set_height error", handler.argumentLostMessage, "argument height is null")
    }
}
