/*
 * Queries the heart-rate reminder from the Flutter side by invoking "queryHeartRateReminder" with
 * no arguments, then decodes the byte-array reply into TransHeartRateReminder for the caller's
 * callback. Delivery is asynchronous through the Result object, and only a non-null byte-array
 * success reaches the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateReminder
import io.flutter.plugin.common.MethodChannel

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryHeartRateReminder(callback: IDeviceCallback<TransHeartRateReminder>) {
    mChannel.invokeMethod(
        "queryHeartRateReminder",
        null,
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateReminder on success")
                // A null reply returns without calling the callback, and
                // TransHeartRateReminder.parseFrom receives the bytes exactly as returned.
                val callbackData = result as ByteArray? ?: return
                val heartRateReminder = TransHeartRateReminder.parseFrom(callbackData)
                callback.onResult(heartRateReminder)
            }

            // The error path logs the code and message and leaves the callback uncalled, the same
            // as notImplemented below.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateReminder error errorCode:$errorCode errorMessage:$errorMessage")
            }

            override fun notImplemented() {
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHeartRateReminder notImplemented")
            }
        }
    )
}
