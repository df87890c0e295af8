/*
 * Processes the Dart side's reply to the sendTemperatureFormat channel call. All three outcomes
 * are logged. Only a success carrying bytes results in a parsed TransCommonResponse being
 * delivered to the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendTemperatureFormatResultCallback(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callBack: IDeviceCallback<TransCommonResponse>
): MethodChannel.Result {

    /**
     * The error is logged with its code and message only, and the caller's callback is not invoked
     * on this path.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendTemperatureFormat error errorCode:${errorCode} errorMessage:${errorMessage}")
    }

    /**
     * This is reached when the Dart side has no handler for sendTemperatureFormat. It is only
     * logged, with no callback.
     */
    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendTemperatureFormat notImplemented")
    }

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendTemperatureFormat on success")
        // A null result returns without calling back. A non-null result of another type makes the
        // cast throw.
        val data = result as ByteArray? ?: return
        // The !! makes a null from parseFrom throw, so the callback only sees a real response.
        val response = TransCommonResponse.parseFrom(data)!!
        callBack.onResult(response)
    }
}
