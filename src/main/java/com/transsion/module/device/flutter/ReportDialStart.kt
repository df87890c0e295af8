/*
 * Tells Flutter that a dial upload has begun by sending progress 0 on "dial_process".
 */
package com.transsion.module.device.flutter

import io.flutter.plugin.common.MethodChannel

internal suspend fun reportDialStart(channel: MethodChannel) {
    channel.invokeMethod("dial_process", 0)
}
