/*
 * Handles the reply to an uploadStravaAuthInfo channel call by only logging success or error; the
 * result and error details are discarded, and notImplemented does nothing.
 */
package com.transsion.module.sport.utils

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class UploadStravaAuthInfoCallback : MethodChannel.Result {

    override fun success(result: Any?) {
        LogUtil.logDebug("uploadStravaAuthInfo success")
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogUtil.logDebug("uploadStravaAuthInfo error")
    }

    override fun notImplemented() {

    }

}
