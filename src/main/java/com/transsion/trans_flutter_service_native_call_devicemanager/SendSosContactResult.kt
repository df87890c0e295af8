/*
 * Decodes Flutter's reply to an SOS contact send. A byte array on success becomes a
 * TransCommonResponse passed to the callback. The error and notImplemented paths log and return
 * without notifying the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Handles the Flutter reply to "sendSosContact" and forwards the decoded response to the callback.
 */
internal class SendSosContactResult (private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                              private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSosContact on success")
        // The callback is skipped when the result is null, and the cast throws when the result is
        // some other non-null type.
        val bytes = result as ByteArray? ?: return
        val response = TransCommonResponse.parseFrom(bytes)
        callback.onResult(response)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // The caller's callback is not told of this failure.
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSosContact error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSosContact notImplemented")
    }
}
