/*
 * Fetches the bright screen period from the Dart side through mChannel, sending no arguments, and
 * turns the byte reply into TransBrightScreenPeriod for callback. Only the success path reaches
 * callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBrightScreenPeriod
import io.flutter.plugin.common.MethodChannel

/**
 * Asks the Flutter side for the bright screen period and hands the parsed reply to [callback].
 */
suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryBrightScreenPeriod(callback: IDeviceCallback<TransBrightScreenPeriod>) {
    // Passing null means the Dart handler gets no arguments for this method name.
    mChannel.invokeMethod("queryBrightScreenPeriod", null, object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenPeriod on success")
            // If the reply is null no parsing happens and callback stays silent; a reply that is
            // not a byte array throws here.
            val bytes = result as ByteArray?
            bytes?.let {
                val data = TransBrightScreenPeriod.parseFrom(it)
                callback.onResult(data)
            }
        }

        // Only errorCode and errorMessage are logged; errorDetails is ignored.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenPeriod error errorCode:$errorCode errorMessage:$errorMessage")
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenPeriod notImplemented")
        }
    })
}
