/*
 * Turns a Flutter MethodChannel reply to get_epo_file into the resumption of a suspended
 * coroutine. Each callback resumes the given continuation with a map and never with an exception.
 * A Map success is passed through as is. Any other success value, an error or notImplemented
 * resumes with an empty map, so callers must treat an empty map as a failure.
 */
package com.transsion.common.device

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EpoFileResult(private val continuation: Continuation<Any?>) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogFormatter.logObject("get_epo_file success ", result, LogUtil)
        if (result is Map<*, *>) {
            continuation.resume(result)
        } else {
            continuation.resume(emptyMap<String, String>())
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?,
    ) {
        LogUtil.logError("get_epo_file error errorCode:$errorCode errorMessage:$errorMessage errorDetails:${errorDetails.toString()}")
        continuation.resume(emptyMap<String, String>())
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
        continuation.resume(emptyMap<String, String>())
    }
}
