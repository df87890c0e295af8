package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

/**
 * Only logs the reply to the dial index change notice; the caller gets nothing back, and a failure
 * is not passed on.
 */
class DialIndexChangedHandler : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logInfo("receive_dial_index_changed success $result")
    }

    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        LogUtil.logError("receive_dial_index_changed error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
    }

    override fun notImplemented() {
        LogUtil.logError("receive_dial_index_changed notImplemented")
    }
}
