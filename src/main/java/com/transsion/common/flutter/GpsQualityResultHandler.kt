/*
 * Receives the reply to a get_gps_quality channel call and only logs it. Success goes through
 * LogFormatter; errors and unimplemented calls go through LogUtil.
 */
package com.transsion.common.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class GpsQualityResultHandler :
    MethodChannel.Result {
    override fun success(result: Any?) {
        LogFormatter.logObject("get_gps_quality success ", result, LogUtil)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogUtil.logError("get_gps_quality error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
    }
}
