/*
 * Turns Flutter's answer to the world clock sort request into a callback result. Only a
 * successful, non-null byte reply reaches the callback, after decoding as a TransCommonResponse.
 * Errors and a missing handler are written to the log and nothing more.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Handles the Flutter reply to "sendSortWorldClock" and forwards the decoded response to the callback.
 */
internal class SendSortWorldClockResult (private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                              private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortWorldClock on success")
        // A null result ends the method silently, and any non-ByteArray value fails the cast with
        // an exception.
        val bytes = result as ByteArray? ?: return
        val response = TransCommonResponse.parseFrom(bytes)
        callback.onResult(response)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // Only the code and message are logged, and errorDetails is dropped.
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortWorldClock error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortWorldClock notImplemented")
    }
}
