/*
 * Turns the connect reply into a callback result. Only a non-null byte-array success is parsed
 * into a TransCommonResponse and delivered, while error and notImplemented just log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class ConnectResult(
    val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod connect on success"
        )
        (result as ByteArray?)?.let {
            val resp: TransCommonResponse = TransCommonResponse.parseFrom(it)
            callback.onResult(resp)
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?
    ) {
        // Only errorCode and errorMessage are logged, and the callback receives nothing for a
        // failed connect.
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod connect error errorCode:" +
                errorCode +
                " errorMessage:" +
                errorMessage
        )
    }

    override fun notImplemented() {
        // No callback is made here either, so a caller waiting on connect hears nothing back.
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod connect notImplemented"
        )
    }
}
