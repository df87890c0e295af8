/*
 * Gives a named MethodChannel.Result for the do-not-disturb time request that can be passed as the
 * result handler of a channel invocation instead of an anonymous object. It turns a byte reply
 * into a TransCommonResponse for the stored callback and only logs failures.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendDoNotDisturbTimeResult(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                 private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbTime on success")
        // A null reply stops here and the callback is not invoked, and error and notImplemented
        // likewise leave it uncalled.
        val bytes = result as ByteArray? ?: return
        val commonResponse = TransCommonResponse.parseFrom(bytes)
        callback.onResult(commonResponse)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbTime error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbTime notImplemented")
    }
}
