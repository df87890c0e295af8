/*
 * Receives the reply to the "sendEpoFiles" channel call made by SendEpoFilesCall and passes it to
 * the caller's IDeviceCallback. A byte-array success is decoded into a TransCommonResponse and
 * delivered. A null success, an error or notImplemented only writes a log line, and the callback
 * is not invoked.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class EpoFilesResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>,
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendEpoFiles on success")
        if (result == null) {
            return
        }
        // Any non-null reply that is not a ByteArray makes this cast throw ClassCastException, and
        // the callback never runs.
        val response = result as ByteArray
        val resp = TransCommonResponse.parseFrom(response)
        // This is the only path that reaches the callback, and it runs at most once per channel
        // reply.
        callback.onResult(resp)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendEpoFiles error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendEpoFiles notImplemented")
    }
}
