package com.transsion.module.health.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with the result when it is a map; the keys are cast to String unchecked. Other values,
 * errors and notImplemented log and resume with an empty map, which leaves the card as it was.
 */
class MenstrualDataResult(private val continuation: Continuation<Map<String, Any?>>) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogFormatter.logObject("get_menstrual_data success ", result, LogUtil)
        if (result is MutableMap<*, *>) {
            continuation.resume(result as MutableMap<String, Any>)
        } else {
            continuation.resume(emptyMap())
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?
    ) {
        LogUtil.logInfo("get_menstrual_data error errorCode:${errorCode} errorMessage:${errorMessage} errorDetails:${errorDetails}")
        continuation.resume(emptyMap())
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
        continuation.resume(emptyMap())
    }
}
