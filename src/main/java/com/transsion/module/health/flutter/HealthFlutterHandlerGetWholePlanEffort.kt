/*
 * Answers Flutter with the effort map serialized to one JSON string by gson.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel

fun HealthFlutterHandler.sendWholePlan(result: MethodChannel.Result, effort: Map<String, Any>) {
    result.success(gson.toJson(effort))
}
