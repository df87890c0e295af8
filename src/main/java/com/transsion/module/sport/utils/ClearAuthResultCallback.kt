/*
 * Receives a Flutter clear-auth reply only to log it: success and error each write a debug line,
 * and an unimplemented method is ignored.
 */
package com.transsion.module.sport.utils

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class ClearAuthResultCallback : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logDebug("clearAuth success")
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogUtil.logDebug("clearAuth error")
    }

    override fun notImplemented() {
    }
}
