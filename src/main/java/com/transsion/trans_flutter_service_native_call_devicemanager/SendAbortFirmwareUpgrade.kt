/*
 * Asks the Flutter side to abort a firmware upgrade, passing no arguments over the plugin's method
 * channel. Only a non-null byte-array success reaches the callback, parsed as a
 * TransCommonResponse; error and notImplemented are logged and leave the callback uncalled.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendAbortFirmwareUpgrade(
    callback: IDeviceCallback<TransCommonResponse>
) {
    // Same tag as the other channel calls here, so all their log lines can be filtered together.
    val tag = "NativeCallDevicemanagerPlugin"
    mChannel.invokeMethod(
        "sendAbortFirmwareUpgrade",
        null,
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i(
                    tag,
                    "callDeviceManager invokeMethod sendAbortFirmwareUpgrade on success"
                )
                // Parsing and the callback both run inside this success handler, on whatever
                // thread delivers the channel reply.
                val response = TransCommonResponse.parseFrom(result as ByteArray? ?: return)
                callback.onResult(response)
            }

            // Only the log records the failure; the callback is never invoked on this path.
            override fun error(
                errorCode: String,
                errorMessage: String?,
                errorDetails: Any?
            ) {
                Log.e(
                    tag,
                    "callDeviceManager invokeMethod sendAbortFirmwareUpgrade error errorCode:" + errorCode + " errorMessage:" + errorMessage
                )
            }

            override fun notImplemented() {
                Log.i(
                    tag,
                    "callDeviceManager invokeMethod sendAbortFirmwareUpgrade notImplemented"
                )
            }
        }
    )
}
