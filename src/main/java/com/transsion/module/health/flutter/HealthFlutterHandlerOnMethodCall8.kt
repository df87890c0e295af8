/*
 * Answers a Flutter call with one day's three-circle data as a JSON string plus a combined sport
 * distance. It takes step and distance totals from the sport distance provider, queries the
 * three-circle entity, and credits the remaining steps at a fixed stride. The reply is sent on the
 * main thread.
 */
package com.transsion.module.health.flutter

import com.google.gson.JsonObject
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
private class HealthFlutterHandlerOnMethodCall8(
    private val call: MethodCall,
    private val handler: HealthFlutterHandler,
    private val result: MethodChannel.Result
) {
    suspend operator fun invoke() {
        val todayMs = call.argument<Long>("day_time") ?: return
        // The day window is inclusive: a start of 0 gives an end of 86,399,999 ms, one millisecond
        // before the next day.
        val endTime = todayMs + 86400000L - 1
        var calSteps = 0
        var calDist = 0f
        handler.sportTodayDistSpi.value?.getTodayStepDistCal(todayMs, endTime)?.let {
            calSteps = it.first
            calDist = it.second
        }
        val threeCircleEntity = FlutterDataUtil.queryThreeCircleData(todayMs, null)
        // These are steps in the three circles that the provider did not count; e.g. 5000 minus
        // 3000 leaves 2000, which adds 1.5 km.
        var handstandSteps = threeCircleEntity.threeCircleSteps - calSteps
        if (handstandSteps < 0) {
            handstandSteps = 0
        }
        // Remaining steps at 0.75 m each, converted to km
        val allCalDis = calDist + handstandSteps * 0.75f / 1000f
        // A Gson round trip turns the entity into a JsonObject so that an extra property can be
        // added.
        val threeCircleJson = handler.gson.fromJson(
            handler.gson.toJson(threeCircleEntity),
            JsonObject::class.java
        ).also {
            it.addProperty("sportDistance", allCalDis)
        }
        LogUtil.logInfo("${handler.tag}, threeCircleEntity: $threeCircleJson")
        withContext(Dispatchers.Main) {
            result.success(threeCircleJson.toString())
        }
    }
}
