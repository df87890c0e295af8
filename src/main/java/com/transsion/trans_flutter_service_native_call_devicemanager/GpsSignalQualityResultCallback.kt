/*
 * Handles the reply to the sendAppGpsSignalQuality call made in SendAppGpsSignalQuality.kt.
 * Successful replies are parsed from bytes into a TransCommonResponse and passed to onResult of
 * the wrapped callback, while failures and missing Dart handlers are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

import io.flutter.plugin.common.MethodChannel

class GpsSignalQualityResultCallback(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                     private val callback: IDeviceCallback<TransCommonResponse>) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsSignalQuality on success")
        // Decoding needs the raw bytes, so a null reply exits before parseFrom and the callback
        // hears nothing.
        val byteArrayResult = result as ByteArray? ?: return
        val commonResponse: TransCommonResponse = TransCommonResponse.parseFrom(byteArrayResult)
        callback.onResult(commonResponse)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsSignalQuality error errorCode:$errorCode errorMessage:$errorMessage")
    }

    /**
     * Reached when no Dart handler answers this method name.
     */
    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsSignalQuality notImplemented")
    }
}
