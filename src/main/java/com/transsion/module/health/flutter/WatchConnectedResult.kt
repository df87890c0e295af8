package com.transsion.module.health.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with the value on a Boolean success and with false on errors and notImplemented. Other
 * success values just log and never resume the continuation here.
 */
class WatchConnectedResult(private val continuation: Continuation<Boolean>) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogFormatter.logObject("watch_connected success ", result, LogUtil)
        if (result is Boolean) {
            continuation.resume(result)
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?
    ) {
        LogUtil.logInfo("watch_connected error errorCode:${errorCode} errorMessage:${errorMessage} errorDetails:${errorDetails}")
        continuation.resume(false)
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
        continuation.resume(false)
    }
}
