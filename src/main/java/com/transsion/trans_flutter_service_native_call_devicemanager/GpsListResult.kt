/*
 * Completes the "sendGpsList" channel call issued by SendGpsListCall by delivering the decoded
 * reply to the IDeviceCallback. The ByteArray from success is parsed into a TransCommonResponse
 * and handed over. A null success, an error or notImplemented is logged only, and the callback
 * gets no call.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class GpsListResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>,
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendGpsList on success")
        if (result == null) {
            return
        }
        // The cast expects exactly a ByteArray, and any other non-null type throws
        // ClassCastException here.
        val response = result as ByteArray
        val resp = TransCommonResponse.parseFrom(response)
        // This is reached only after a successful, non-null, parseable reply.
        callback.onResult(resp)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendGpsList error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendGpsList notImplemented")
    }
}
