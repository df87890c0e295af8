/*
 * Handles the reply to the "sendHeartRateReminder" channel call from SendHeartRateReminderCall. On
 * success the reply bytes are decoded with TransCommonResponse.parseFrom and given to the
 * IDeviceCallback. A null result, an error or notImplemented writes a log line and returns, so the
 * callback is not called.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class HeartRateReminderResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>,
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendHeartRateReminder on success")
        // With a null reply, success logs and returns, and nothing is delivered to the callback.
        if (result == null) {
            return
        }
        // A non-null value of any type other than ByteArray throws ClassCastException here.
        val response = result as ByteArray
        val resp = TransCommonResponse.parseFrom(response)
        callback.onResult(resp)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendHeartRateReminder error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendHeartRateReminder notImplemented")
    }
}
