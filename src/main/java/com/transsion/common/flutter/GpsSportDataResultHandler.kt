/*
 * Turns a get_gps_sport_data channel reply into the result of a suspended coroutine by resuming
 * the given continuation. Whichever of the three callbacks the channel invokes resumes it once.
 * Only a successful Map reply yields data; an error, an unimplemented call or a non-Map result all
 * resume with an empty map, so the caller gets no exception from this handler.
 */
package com.transsion.common.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GpsSportDataResultHandler(private val continuation: CancellableContinuation<Map<String, Any>?>) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        LogFormatter.logObject("get_gps_sport_data success ", result, LogUtil)
        // 确保 result 是 Map 类型
        if (result is Map<*, *>) {
            // 读取字段并转换类型
            val sportType = result["sportType"]
            val time = result["time"]
            val locations = result["locations"]

            // Copies only keys whose values have the expected type. For example, sportType 3.0
            // becomes 3, time becomes a Long, and locations passes through unchanged. Missing or
            // mistyped keys are left out, so the map may be empty.
            val map = mutableMapOf<String, Any>()
            if (sportType is Number) {
                map["sportType"] = sportType.toInt()
            }
            if (time is Number) {
                map["time"] = time.toLong()
            }
            if (locations is List<*>) {
                map["locations"] = locations
            }
            continuation.resume(map)
        } else {
            // 处理错误
            LogUtil.logError("Result is not a Map: ${result?.javaClass}")
            continuation.resume(mapOf())
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogUtil.logError("get_gps_sport_data error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
        continuation.resume(mapOf())
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
        continuation.resume(mapOf())
    }
}
