/*
 * Handles a quick-reply call from Flutter by reading the message id and text, passing them to
 * matching services, and answering with a boolean or an error.
 */
package com.transsion.module.device.flutter

import android.content.Context
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

fun DeviceFlutterHandler.onNotificationReply(
    call: MethodCall,
    result: MethodChannel.Result,
    context: Context
) {
    val arguments = call.arguments as Map<*, *>
    try {
        LogUtil.logInfo("DeviceFlutterHandler#ON_NOTIFICATION_REPLY arguments:$arguments")
        val quickReplyMessageId = arguments["quickReplyMessageId"] as Int
        val quickReplyMessageContent = arguments["quickReplyMessageContent"] as String
        var handResult = false
        // Every service with serviceType 0 is called, but handResult keeps only the last one's
        // return value and stays false when none match.
        serviceLoader.forEach {
            if (it.serviceType() == 0) {
                handResult = it.onNotificationReply(
                    quickReplyMessageId,
                    quickReplyMessageContent,
                    context
                )
            }
        }
        result.success(handResult)
    } catch (e: Throwable) {
        LogUtil.logError("DeviceFlutterHandler#ON_NOTIFICATION_REPLY error:${e.message}")
        val message = "argument on_notification_reply"
        // A missing key or a wrong value type throws inside the try and is sent to Flutter as an
        // error with the exception message.
        result.error("on_notification_reply error", e.message, message)
    }
}
