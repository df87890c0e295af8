/*
 * Reads the bright screen switch state from the Dart side through mChannel and delivers it to
 * callback as a parsed TransCommonBoolean. Though declared suspend, the function does not wait for
 * the reply, which arrives later through the Result object.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import io.flutter.plugin.common.MethodChannel

/**
 * Asks the Flutter side for the bright screen switch state and hands the parsed reply to [callback].
 */
suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryBrightScreenSwitchState(callback: IDeviceCallback<TransCommonBoolean>) {
    mChannel.invokeMethod("queryBrightScreenSwitchState", null, object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenSwitchState on success")
            // A null reply means no callback; a reply of another type throws a ClassCastException.
            val bytes = result as ByteArray?
            bytes?.let {
                val data = TransCommonBoolean.parseFrom(it)
                callback.onResult(data)
            }
        }

        // Errors are logged with code and message but not passed to callback.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenSwitchState error errorCode:$errorCode errorMessage:$errorMessage")
        }

        // Reached when the Dart side has no handler for this method name.
        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryBrightScreenSwitchState notImplemented")
        }
    })
}
