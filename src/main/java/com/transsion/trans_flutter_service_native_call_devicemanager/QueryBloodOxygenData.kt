/*
 * Posts a blood oxygen request to the Dart side over mChannel and decodes the byte reply into
 * TransMultiDayBloodOxygen for callback; the function returns before any reply arrives.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayBloodOxygen
import io.flutter.plugin.common.MethodChannel

/**
 * Asks the Flutter side for blood oxygen data and hands the parsed reply to [callback].
 */
suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryBloodOxygenData(request: TransBloodOxygenRequest, callback: IDeviceCallback<TransMultiDayBloodOxygen>) {
    // The request is sent as the bytes from toByteArray.
    mChannel.invokeMethod("queryBloodOxygenData", request.toByteArray(), object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBloodOxygenData on success")
            // A reply of another type makes this cast throw; a null reply skips callback.
            val bytes = result as ByteArray?
            bytes?.let {
                val data = TransMultiDayBloodOxygen.parseFrom(it)
                callback.onResult(data)
            }
        }

        // Errors and notImplemented are dropped unlogged, so callback never hears of them.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        }

        override fun notImplemented() {
        }
    })
}
