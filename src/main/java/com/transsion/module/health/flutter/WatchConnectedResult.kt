package com.transsion.module.health.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes only on a Boolean success. Other values, errors and notImplemented just log and never
 * resume the continuation here.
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
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
    }
}
