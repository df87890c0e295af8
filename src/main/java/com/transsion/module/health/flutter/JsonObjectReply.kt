/*
 * Sends a Gson JsonObject to Flutter serialized as a JSON string, not as a map.
 */
package com.transsion.module.health.flutter

import com.google.gson.JsonObject
import io.flutter.plugin.common.MethodChannel

/** 将JsonObject实体类回复给flutter */
fun replyJsonObject(result: MethodChannel.Result, jsonObject: JsonObject) {
    val json = jsonObject.toString()
    result.success(json)
}
