/*
 * Sends show_dialog with argument false over the given channel, after switching to dispatcher.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.withContext

suspend fun HealthFlutterHandler.dismissDialog(methodChannel: MethodChannel) {
    withContext(dispatcher) { methodChannel.invokeMethod("show_dialog", false) }
}
