/*
 * Asks the Dart side for the Bluetooth address over mChannel with no arguments and decodes the
 * byte reply into TransCommonString for callback. The reply comes later through the Result object,
 * after this function has returned.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonString
import io.flutter.plugin.common.MethodChannel

/**
 * Asks the Flutter side for the Bluetooth address and hands the parsed reply to [callback].
 */
suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryBluetoothAddress(callback: IDeviceCallback<TransCommonString>) {
    mChannel.invokeMethod("queryBluetoothAddress", null, object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBluetoothAddress on success")
            // A reply of any other type makes this cast throw; a null reply skips callback.
            val bytes = result as ByteArray?
            bytes?.let {
                val data = TransCommonString.parseFrom(it)
                callback.onResult(data)
            }
        }

        // Failure is only logged; callback is not called, so a caller waiting on it gets no
        // answer.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBluetoothAddress error errorCode:$errorCode errorMessage:$errorMessage")
        }

        // Logged when no Dart handler answers this method name.
        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBluetoothAddress notImplemented")
        }
    })
}
