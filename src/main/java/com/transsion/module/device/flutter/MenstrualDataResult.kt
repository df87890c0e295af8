/*
 * Callback for upload_menstrual_data whose outcome is only logged. Nothing is returned to the
 * caller, so a Flutter failure or missing handler has no effect beyond the log line.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class MenstrualDataResult : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logInfo("upload_menstrual_data success $result")
    }

    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        LogUtil.logError("upload_menstrual_data error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
    }
}
