/*
 * Asks the Flutter side to abort a custom dial, sending no arguments over the plugin's method
 * channel. Only a non-null byte-array success reaches the callback, parsed as a
 * TransCommonResponse; error and notImplemented are logged and leave the callback uncalled.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendAbortCustomDial(
    callback: IDeviceCallback<TransCommonResponse>
) {
    val tag = "NativeCallDevicemanagerPlugin"
    // invokeMethod returns at once and the reply comes later through the Result object, so this
    // suspend function finishes before the callback can fire.
    mChannel.invokeMethod(
        "sendAbortCustomDial",
        null,
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i(
                    tag,
                    "callDeviceManager invokeMethod sendAbortCustomDial on success"
                )
                val response = TransCommonResponse.parseFrom(result as ByteArray? ?: return)
                callback.onResult(response)
            }

            // The error code and message go only to the log; errorDetails is dropped and the
            // callback is not told.
            override fun error(
                errorCode: String,
                errorMessage: String?,
                errorDetails: Any?
            ) {
                Log.e(
                    tag,
                    "callDeviceManager invokeMethod sendAbortCustomDial error errorCode:" + errorCode + " errorMessage:" + errorMessage
                )
            }

            override fun notImplemented() {
                Log.i(
                    tag,
                    "callDeviceManager invokeMethod sendAbortCustomDial notImplemented"
                )
            }
        }
    )
}
