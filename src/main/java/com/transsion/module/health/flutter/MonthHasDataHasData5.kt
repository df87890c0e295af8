/*
 * Switches to the handler's dispatcher, then invokes "show_dialog" on the channel with true as the
 * argument.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.withContext

internal suspend fun HealthFlutterHandler.monthHasDataHasData5(methodChannel: MethodChannel) =
    withContext(dispatcher) {
        methodChannel.invokeMethod("show_dialog", true)
    }
