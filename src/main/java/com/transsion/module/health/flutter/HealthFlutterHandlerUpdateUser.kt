/*
 * Pushes user fields to Flutter as an update_user call, with no reply handler.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel

fun sendUserUpdate(channel: MethodChannel, map: Map<String, String>) {
    channel.invokeMethod("update_user", map)
}
