/*
 * Receives the Dart side's reply to the sendAlarmInfo channel call and hands it to a native device
 * callback. On success the reply bytes are decoded into a TransCommonResponse and passed to
 * onResult, while error and notImplemented replies are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

import io.flutter.plugin.common.MethodChannel

class AlarmInfoResultCallback(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                              private val callback: IDeviceCallback<TransCommonResponse>) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAlarmInfo on success")
        // A null reply returns before decoding, so onResult is not called; a non-null value that
        // is not a ByteArray makes the cast throw.
        val byteArrayResult = result as ByteArray? ?: return
        val commonResponse: TransCommonResponse = TransCommonResponse.parseFrom(byteArrayResult)
        callback.onResult(commonResponse)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAlarmInfo error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAlarmInfo notImplemented")
    }
}
