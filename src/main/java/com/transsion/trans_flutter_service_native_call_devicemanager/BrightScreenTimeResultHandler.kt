/*
 * Handles Dart's reply to the "sendBrightScreenTime" channel call: a successful reply's bytes are
 * parsed into a TransCommonResponse and handed to the callback, while the other two reply kinds
 * are just logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

import io.flutter.plugin.common.MethodChannel

/**
 * dart --> native 处理
 * */
class BrightScreenTimeResultHandler(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) :
    MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenTime on success")
        // A null reply ends the call here with no callback, and a non-null value of another type
        // fails the cast with ClassCastException.
        val bytes = result as ByteArray? ?: return

        val resultInfo = TransCommonResponse.parseFrom(bytes)
        callback.onResult(resultInfo)
    }

    /**
     * Writes the code and message to the log; errorDetails is dropped.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenTime error errorCode:${errorCode} errorMessage:${errorMessage}")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendBrightScreenTime notImplemented")
    }
}
