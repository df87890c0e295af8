/*
 * Writes an info log on the caller's context, then sends show_dialog with false over the channel
 * on dispatcher.
 */
package com.transsion.module.health.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.withContext

suspend fun HealthFlutterHandler.dismissDialogWithLog(methodChannel: MethodChannel) {
    LogUtil.logInfo("call show_dialog dismiss")
    withContext(dispatcher) { methodChannel.invokeMethod("show_dialog", false) }
}
