/*
 * Sends a menstrual-data request to the Dart side over the plugin's method channel and hands the
 * decoded month of data to the caller's callback. The request goes out serialized with
 * toByteArray. The reply is expected as bytes and is decoded with
 * TransMenstrualDataForMonth.parseFrom.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualDataForMonth
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualDataRequest
import io.flutter.plugin.common.MethodChannel

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryMenstrualData(
    transMenstrualDataRequest: TransMenstrualDataRequest,
    callback: IDeviceCallback<TransMenstrualDataForMonth>
) {
    // invokeMethod only dispatches the call, so this function completes without waiting. The reply
    // arrives later through this Result object.
    mChannel.invokeMethod("queryMenstrualData", transMenstrualDataRequest.toByteArray(), object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMenstrualData on success")
            // A null reply ends here with no callback, and any other non-ByteArray value makes the
            // cast throw.
            val byteArray: ByteArray = result as ByteArray? ?: return
            val value: TransMenstrualDataForMonth = TransMenstrualDataForMonth.parseFrom(byteArray)
            callback.onResult(value)
        }

        // Error and not-implemented replies are only logged, leaving the callback uncalled.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryMenstrualData error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMenstrualData notImplemented")
        }
    })
}
