/*
 * Logs the outcome of telling Flutter that the watch dial was switched. The reply is logged on
 * success, errors and a missing handler are logged as errors, and nothing else happens.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class SwitchDialResult : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logInfo("DeviceFlutterUtil#notifyFlutterSwitchDial, result:$result")
    }

    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        LogUtil.logError("DeviceFlutterUtil#notifyFlutterSwitchDial error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
    }

    override fun notImplemented() {
        LogUtil.logError("DeviceFlutterUtil#notifyFlutterSwitchDial notImplemented")
    }

}
