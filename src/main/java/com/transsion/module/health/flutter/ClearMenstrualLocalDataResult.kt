/*
 * Turns the Flutter reply to the local-data clear call into a Boolean for a suspended coroutine.
 * Whichever channel callback fires resumes the Continuation passed in, so failures reach the
 * caller as false rather than as an exception.
 */
package com.transsion.module.health.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with the Boolean on success. Other values, errors and notImplemented log and resume
 * the continuation with false.
 */
class ClearMenstrualLocalDataResult(private val continuation: Continuation<Boolean>) :
    MethodChannel.Result {
    /**
     * The raw reply is logged first, so a non-Boolean payload that is mapped to false still shows
     * up in the log.
     */
    override fun success(result: Any?) {
        LogFormatter.logObject("clearMenstrualLocalData success ", result, LogUtil)
        if (result is Boolean) {
            continuation.resume(result)
        } else {
            continuation.resume(false)
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?
    ) {
        // errorDetails is interpolated through toString, so a null prints as the word null.
        LogUtil.logInfo("clearMenstrualLocalData error errorCode:${errorCode} errorMessage:${errorMessage} errorDetails:${errorDetails}")
        continuation.resume(false)
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
        continuation.resume(false)
    }
}
