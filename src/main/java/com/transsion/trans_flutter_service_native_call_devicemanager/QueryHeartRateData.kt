/*
 * Requests heart-rate data from the Flutter side. The TransHeartRateRequest goes out as bytes
 * under "queryHeartRateData", and a byte-array reply is decoded into TransMultiDayHeartRate and
 * passed to callback.onResult. Only mChannel is used from the plugin. The Result object receives
 * the asynchronous outcome, sends success to the callback and only logs the other two outcomes.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayHeartRate
import io.flutter.plugin.common.MethodChannel

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryHeartRateData(transHeartRateRequest: TransHeartRateRequest, callback: IDeviceCallback<TransMultiDayHeartRate>) {
    mChannel.invokeMethod(
        "queryHeartRateData",
        transHeartRateRequest.toByteArray(),
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateData on success")
                // A null result returns silently, so the callback may never fire, and any
                // non-ByteArray result throws ClassCastException.
                val callbackData = result as ByteArray? ?: return
                val multiDayHeartRate = TransMultiDayHeartRate.parseFrom(callbackData)
                callback.onResult(multiDayHeartRate)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateData error errorCode:$errorCode errorMessage:$errorMessage")
            }

            // This outcome is logged at info level rather than error, and the callback is not
            // called.
            override fun notImplemented() {
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateData notImplemented")
            }
        }
    )
}
