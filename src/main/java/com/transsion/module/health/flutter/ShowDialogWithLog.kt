package com.transsion.module.health.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.withContext

/**
 * Writes an info log on the caller's context, then sends show_dialog with true over the channel on
 * dispatcher.
 */
suspend fun HealthFlutterHandler.showDialogWithLog(methodChannel: MethodChannel) {
    LogUtil.logInfo("call show_dialog")
    withContext(dispatcher) { methodChannel.invokeMethod("show_dialog", true) }
}
