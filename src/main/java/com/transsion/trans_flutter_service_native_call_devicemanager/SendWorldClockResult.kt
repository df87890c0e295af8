/*
 * Handles the Dart side's reply to the sendWorldClock channel call. Bytes from a successful reply
 * become a TransCommonResponse that is handed to the callback. Error and notImplemented replies
 * are only written to the log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendWorldClockResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>,
) : MethodChannel.Result {
    /**
     * Because plugin is non-null, the let body always executes, and it never refers to its
     * argument.
     */
    override fun success(result: Any?) {
        plugin.let {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod sendWorldClock on success"
            )
            // When result is null, this return exits success itself, since let is inline, and
            // callback is skipped. Any non-null value other than a ByteArray throws at the cast.
            val response = TransCommonResponse.parseFrom(result as ByteArray? ?: return)
            callback.onResult(response)
        }
    }

    /**
     * The error is logged with its code and message. errorDetails is ignored, and callback is not
     * invoked.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        plugin.let {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod sendWorldClock error errorCode:${errorCode} errorMessage:${errorMessage}"
            )
        }
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod sendWorldClock notImplemented"
        )
    }
}
