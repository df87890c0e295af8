/*
 * Receives the Dart side's answer to the sendSportStatus channel call and logs every outcome. Only
 * a successful reply carrying bytes is parsed into a TransCommonResponse and passed to the
 * caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendSportStatusResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callBack: IDeviceCallback<TransCommonResponse?>
): MethodChannel.Result {

    /**
     * This only logs the code and message, and the callback is not invoked, so the caller gets no
     * result on this path.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSportStatus error errorCode:${errorCode} errorMessage:${errorMessage}")
    }

    /**
     * This also only logs. Flutter calls it when the Dart side has no handler for the method name.
     */
    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSportStatus notImplemented")
    }

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSportStatus on success")
        // A null result returns without calling back. A non-null value that is not a ByteArray
        // makes the cast throw.
        val data = result as ByteArray? ?: return
        // The !! throws if parseFrom yields null, so onResult only ever receives a non-null
        // response.
        val response = TransCommonResponse.parseFrom(data)!!
        callBack.onResult(response)
    }
}
