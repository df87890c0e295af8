/*
 * Turns the reply to a sendBrightScreenPeriod channel call into a TransCommonResponse for a native
 * IDeviceCallback. Only the success path reaches the callback; the other two Result methods just
 * log the outcome.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

import io.flutter.plugin.common.MethodChannel

class BrightScreenPeriodResultCallback(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                       private val callback: IDeviceCallback<TransCommonResponse>) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenPeriod on success")
        // A null reply returns early and skips onResult; any non-null value that is not a
        // ByteArray throws from the cast.
        val byteArrayResult = result as ByteArray? ?: return
        val commonResponse: TransCommonResponse = TransCommonResponse.parseFrom(byteArrayResult)
        callback.onResult(commonResponse)
    }

    /**
     * Logs the code and message under the shared tag; errorDetails is not logged.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenPeriod error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenPeriod notImplemented")
    }
}
