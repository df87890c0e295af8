/*
 * Handles Flutter's answer to "sendSportStatus" in the same way as the other result classes.
 * Successful byte replies are parsed as TransCommonResponse and forwarded to the callback, while
 * error and notImplemented outcomes are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Handles the Flutter reply to "sendSportStatus" and forwards the decoded response to the callback.
 */
internal class SendSportStatusResult (private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                              private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSportStatus on success")
        // Null exits without a callback, and a non-ByteArray result raises a cast exception
        // instead of reaching parseFrom.
        val bytes = result as ByteArray? ?: return
        val response = TransCommonResponse.parseFrom(bytes)
        // The callback is reached only when both the cast and parseFrom succeed.
        callback.onResult(response)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSportStatus error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSportStatus notImplemented")
    }
}
