/*
 * Receives the Flutter side's reply to the stopMeasureHeartRateData channel call and turns it into
 * a callback result. On success, the reply bytes are decoded into a TransCommonResponse and handed
 * to the callback. The error and notImplemented paths only write a log line, and the plugin field
 * is held but not read here.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class StopMeasureHeartRateDataResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        android.util.Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureHeartRateData on success")
        // A null reply returns here without reaching the callback, while a reply of any
        // non-ByteArray type throws ClassCastException at this cast.
        val res = result as ByteArray? ?: return
        val ret = TransCommonResponse.parseFrom(res)
        callback.onResult(ret)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        android.util.Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureHeartRateData error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        android.util.Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureHeartRateData notImplemented")
    }
}
