/*
 * Takes the Dart side's reply to the sendStopFindDevice channel call. Each kind of reply is
 * logged. A successful reply holding bytes is parsed into a TransCommonResponse and forwarded to
 * the caller's callback, while other outcomes end without any callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendStopFindDeviceResultCallback(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callBack: IDeviceCallback<TransCommonResponse>
): MethodChannel.Result {

    /**
     * This only logs. The caller's callback never hears about the error.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStopFindDevice error errorCode:${errorCode} errorMessage:${errorMessage}")
    }

    /**
     * Flutter calls this when the Dart side did not implement the method. It is logged only, and
     * the callback is left uncalled.
     */
    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStopFindDevice notImplemented")
    }

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStopFindDevice on success")
        // The safe cast handles a null result by returning early. A result of any other non-null
        // type throws a ClassCastException.
        val data = result as ByteArray? ?: return
        // The !! throws if parsing gives null, which keeps a null response from reaching onResult.
        val response = TransCommonResponse.parseFrom(data)!!
        callBack.onResult(response)
    }
}
