/*
 * Handles the reply to a setNetworkEnvironment channel call by only logging success or error; the
 * returned value and error details are discarded, and notImplemented does nothing.
 */
package com.transsion.module.sport.utils

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class SetNetworkEnvironmentCallback : MethodChannel.Result {

    override fun success(result: Any?) {
        LogUtil.logDebug("setNetworkEnvironment success")
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogUtil.logDebug("setNetworkEnvironment error")
    }

    override fun notImplemented() {

    }
}
