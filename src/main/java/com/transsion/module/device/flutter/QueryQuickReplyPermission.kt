/*
 * Checks that the Flutter argument is a Boolean, forwards it to the connected device and echoes it
 * back, or reports an error otherwise.
 */
package com.transsion.module.device.flutter

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun DeviceFlutterHandler.queryQuickReplyPermission(
    call: MethodCall,
    result: MethodChannel.Result
) {
    val hasPermission = call.arguments
    if (hasPermission !is Boolean) result.error(
        "send_quick_reply_messages_permission", "arguments is not Boolean",
        "call.arguments=${call.arguments}"
    )
    else {
        deviceManager.getConnectedDevice()?.queryOperateState(
            104857600,
            Pair("", call.arguments)
        )
        // Success is returned even when no device is connected and nothing was forwarded.
        result.success(call.arguments)
    }
}
