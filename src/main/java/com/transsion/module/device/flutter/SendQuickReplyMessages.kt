/*
 * Sends a non-empty list of quick-reply messages from Flutter to the connected device and echoes
 * the list back; an empty list produces an error.
 */
package com.transsion.module.device.flutter

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun DeviceFlutterHandler.sendQuickReplyMessages(
    call: MethodCall,
    result: MethodChannel.Result
) {
    // If the arguments are not a list, this cast throws instead of producing result.error.
    val mes = call.arguments as List<*>
    if (mes.isEmpty()) result.error(
        "send_mes",
        "send mes list is empty",
        "call.arguments=${call.arguments}"
    )
    else {
        deviceManager.getConnectedDevice()?.queryOperateState(
            52428800,
            Pair("", call.arguments)
        )
        result.success(call.arguments)
    }
}
