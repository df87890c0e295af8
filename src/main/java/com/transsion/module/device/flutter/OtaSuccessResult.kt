/*
 * Callback for the OTA success notification sent to Flutter. Each outcome is only written to the
 * log, and a missing handler is logged as an error. No result reaches the code that sent the
 * notification.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel

class OtaSuccessResult : MethodChannel.Result {
    override fun success(r: Any?) {
        LogUtil.logInfo("DeviceFlutterUtil#notifyFlutterOtaSuccess, result:$r")
    }

    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        LogUtil.logError("DeviceFlutterUtil#notifyFlutterOtaSuccess error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
    }

    override fun notImplemented() {
        LogUtil.logError("DeviceFlutterUtil#notifyFlutterOtaSuccess notImplemented")
    }
}
