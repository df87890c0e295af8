/*
 * Logs the outcome of telling Flutter that the watch disconnected. A missing Flutter handler is
 * logged only at info level, and no result is passed on.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class WatchDisconnectResult : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logInfo("receive_watch_disconnect success $result")
    }

    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        LogUtil.logError("receive_watch_disconnect error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
    }
}
