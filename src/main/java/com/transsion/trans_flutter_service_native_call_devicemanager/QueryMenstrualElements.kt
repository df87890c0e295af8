/*
 * Asks the Dart side for the menstrual elements, sending no arguments, and decodes the byte reply
 * into TransMenstrualElements for the callback. Errors and a missing handler are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMenstrualElements
import io.flutter.plugin.common.MethodChannel

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryMenstrualElements(
    callback: IDeviceCallback<TransMenstrualElements>
) {
    // Passing null sends the method call without arguments. The reply is handled asynchronously
    // after this function returns.
    mChannel.invokeMethod("queryMenstrualElements", null, object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMenstrualElements on success")
            // The callback fires only for a non-null ByteArray reply. A null reply returns
            // silently, and any other type throws from the cast.
            val byteArray: ByteArray = result as ByteArray? ?: return
            val value: TransMenstrualElements = TransMenstrualElements.parseFrom(byteArray)
            callback.onResult(value)
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryMenstrualElements error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMenstrualElements notImplemented")
        }
    })
}
