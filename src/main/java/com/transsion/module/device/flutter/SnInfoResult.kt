/*
 * Logs the outcome of passing device serial number info to Flutter. The success payload is ignored
 * and not logged, and nothing is reported back to the caller.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class SnInfoResult : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logInfo("receiveDeviceSNInfo success")
    }

    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        LogUtil.logError("receiveDeviceSNInfo error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
    }

    override fun notImplemented() {
        LogUtil.logError("receiveDeviceSNInfo notImplemented")
    }
}
