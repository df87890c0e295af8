/*
 * Queries the on/off state of 24-hour blood-oxygen monitoring through the plugin's method channel,
 * sending no arguments. The reply comes back as bytes, is decoded into a common boolean model and
 * is passed to the callback. The function itself returns immediately.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

import io.flutter.plugin.common.MethodChannel

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.query24hBloodOxygenSwitchState(
    callback: IDeviceCallback<TransCommonBoolean>
) {
    mChannel.invokeMethod("query24hBloodOxygenSwitchState", null, object :
        MethodChannel.Result {
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod query24hBloodOxygenSwitchState error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        // Logged at info level like success, unlike the error path, and the callback is not
        // invoked.
        override fun notImplemented() {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod query24hBloodOxygenSwitchState notImplemented"
            )
        }

        override fun success(result: Any?) {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod query24hBloodOxygenSwitchState on success"
            )
            // A null result returns early with no callback, and a non-byte-array result fails the
            // cast before any parsing.
            val payload = result as ByteArray? ?: return
            val response =
                TransCommonBoolean.parseFrom(payload)
            callback.onResult(response)
        }
    })
}
