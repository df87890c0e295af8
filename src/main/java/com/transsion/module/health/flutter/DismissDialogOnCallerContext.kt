/*
 * Sends "show_dialog" with false over the Flutter channel on the caller's own coroutine context,
 * without switching dispatcher.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.dismissDialogOnCallerContext(methodChannel: MethodChannel) {
    methodChannel.invokeMethod("show_dialog", false)
}
