/*
 * Handles the Flutter side's reply to the stopMeasurePressure channel call. A successful reply
 * arrives as bytes, is decoded with TransCommonResponse.parseFrom and is passed to the callback.
 * Error and notImplemented replies are logged under the NativeCallDevicemanagerPlugin tag and go
 * no further.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class StopMeasurePressureResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        android.util.Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasurePressure on success")
        // The cast to a nullable ByteArray followed by the elvis return means a null reply ends
        // silently here, and a reply of another type throws ClassCastException.
        val res = result as ByteArray? ?: return
        val ret = TransCommonResponse.parseFrom(res)
        callback.onResult(ret)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        android.util.Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasurePressure error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        android.util.Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasurePressure notImplemented")
    }
}
