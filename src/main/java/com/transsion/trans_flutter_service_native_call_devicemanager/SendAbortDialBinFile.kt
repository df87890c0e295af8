/*
 * Asks the Flutter side to abort sending a dial bin file, passing no arguments over the plugin's
 * method channel. Only a non-null byte-array success reaches the callback, parsed as a
 * TransCommonResponse; error and notImplemented are logged and leave the callback uncalled.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendAbortDialBinFile(
    callback: IDeviceCallback<TransCommonResponse>
) {
    val tag = "NativeCallDevicemanagerPlugin"
    mChannel.invokeMethod(
        "sendAbortDialBinFile",
        null,
        object : MethodChannel.Result {
            // Runs when Dart replies successfully; the reply must be a ByteArray or null, since
            // any other type makes the cast below throw.
            override fun success(result: Any?) {
                Log.i(
                    tag,
                    "callDeviceManager invokeMethod sendAbortDialBinFile on success"
                )
                val response = TransCommonResponse.parseFrom(result as ByteArray? ?: return)
                callback.onResult(response)
            }

            override fun error(
                errorCode: String,
                errorMessage: String?,
                errorDetails: Any?
            ) {
                Log.e(
                    tag,
                    "callDeviceManager invokeMethod sendAbortDialBinFile error errorCode:" + errorCode + " errorMessage:" + errorMessage
                )
            }

            // Reached when the Dart side has no handler for this method name; nothing is reported
            // to the callback.
            override fun notImplemented() {
                Log.i(
                    tag,
                    "callDeviceManager invokeMethod sendAbortDialBinFile notImplemented"
                )
            }
        }
    )
}
