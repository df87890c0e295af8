package com.transsion.module.health.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes only on an Int success. Other values, errors and notImplemented just log and never
 * resume the continuation here.
 */
class MenstrualCardStatusResult(private val continuation: Continuation<Int>) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        LogFormatter.logObject("get_menstrual_card_status success ", result, LogUtil)
        if (result is Int) {
            continuation.resume(result)
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?
    ) {
        LogUtil.logInfo("get_menstrual_card_status error errorCode:${errorCode} errorMessage:${errorMessage} errorDetails:${errorDetails}")
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
    }
}
