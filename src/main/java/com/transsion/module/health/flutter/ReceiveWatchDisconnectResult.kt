/*
 * Handles the reply to the receive_watch_disconnect call by logging only. Nothing is returned or
 * resumed, so no caller learns whether Flutter handled the disconnect.
 */
package com.transsion.module.health.flutter

import com.transsion.common.api.LogFormatter
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class ReceiveWatchDisconnectResult : MethodChannel.Result {

    override fun success(result: Any?) {
        LogFormatter.logObject("receive_watch_disconnect success ", result, LogUtil)
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?
    ) {
        LogUtil.logInfo("receive_watch_disconnect error errorCode:${errorCode} errorMessage:${errorMessage} errorDetails:${errorDetails}")
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
    }
}
