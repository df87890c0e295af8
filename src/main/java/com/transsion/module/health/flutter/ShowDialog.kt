package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.withContext

/**
 * Sends show_dialog with argument true over the given channel, after switching to dispatcher.
 */
suspend fun HealthFlutterHandler.showDialog(methodChannel: MethodChannel) {
    withContext(dispatcher) { methodChannel.invokeMethod("show_dialog", true) }
}
