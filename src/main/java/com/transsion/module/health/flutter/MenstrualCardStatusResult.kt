package com.transsion.module.health.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with the Int on success. Other values, errors and notImplemented log and resume the
 * continuation with 0, the status a disconnected watch gives.
 */
class MenstrualCardStatusResult(private val continuation: Continuation<Int>) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        LogFormatter.logObject("get_menstrual_card_status success ", result, LogUtil)
        if (result is Int) {
            continuation.resume(result)
        } else {
            continuation.resume(0)
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?
    ) {
        LogUtil.logInfo("get_menstrual_card_status error errorCode:${errorCode} errorMessage:${errorMessage} errorDetails:${errorDetails}")
        continuation.resume(0)
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
        continuation.resume(0)
    }
}
