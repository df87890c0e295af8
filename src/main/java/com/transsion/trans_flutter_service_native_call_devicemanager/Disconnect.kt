/*
 * Sends a "disconnect" call for the given device over the plugin's method channel, with the device
 * info serialized to bytes as the argument. The reply bytes are parsed into a common response and
 * handed to the callback. The call is asynchronous, so the result comes later through the
 * anonymous handler and not as a return value.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDeviceInfo

import io.flutter.plugin.common.MethodChannel

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.disconnect(
    transDeviceInfo: TransDeviceInfo,
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod("disconnect", transDeviceInfo.toByteArray(), object :
        MethodChannel.Result {
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod disconnect error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        // As with error, nothing reaches the callback when the Dart side has no handler for this
        // method.
        override fun notImplemented() {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod disconnect notImplemented"
            )
        }

        override fun success(result: Any?) {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod disconnect on success"
            )
            // The callback only runs when the reply is a non-null byte array, and an empty or null
            // reply is dropped silently.
            val payload = result as ByteArray? ?: return
            val response =
                TransCommonResponse.parseFrom(payload)
            callback.onResult(response)
        }
    })
}
