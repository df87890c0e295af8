/*
 * Receives the reply to the argument-less "sendFindDevice" channel call from SendFindDeviceCall
 * and forwards it to the IDeviceCallback. Success bytes become a TransCommonResponse through
 * parseFrom. A null success, an error or notImplemented produces only a log entry, and the
 * callback stays silent.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class FindDeviceResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>,
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendFindDevice on success")
        // A null reply returns here, so the callback receives nothing for this call.
        if (result == null) {
            return
        }
        // A non-ByteArray reply throws ClassCastException at this cast, before parsing.
        val response = result as ByteArray
        val resp = TransCommonResponse.parseFrom(response)
        callback.onResult(resp)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendFindDevice error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendFindDevice notImplemented")
    }
}
