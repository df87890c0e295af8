/*
 * Asks the Flutter side whether heart-rate reminders are supported, sending no arguments. The
 * reply bytes are parsed as a protobuf BoolValue and passed to the callback. The answer arrives
 * asynchronously through the anonymous result handler.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.google.protobuf.BoolValue
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback

import io.flutter.plugin.common.MethodChannel

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.isSupportHeartRateReminder(
    callback: IDeviceCallback<BoolValue>
) {
    mChannel.invokeMethod("isSupportHeartRateReminder", null, object :
        MethodChannel.Result {
        // Only logged, so a caller waiting on the callback hears nothing back after a failure.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod isSupportHeartRateReminder error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun notImplemented() {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod isSupportHeartRateReminder notImplemented"
            )
        }

        override fun success(result: Any?) {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod isSupportHeartRateReminder on success"
            )
            val payload = result as ByteArray? ?: return
            val response =
                BoolValue.parseFrom(payload)
            callback.onResult(response)
        }
    })
}
