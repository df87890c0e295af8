/*
 * Asks the Flutter side, over the plugin's method channel, to delete an alarm. The alarm info is
 * serialized to bytes and sent as the "deleteAlarm" call, and the reply bytes are parsed into a
 * common response for the callback. The function returns at once, and the reply arrives later
 * through the anonymous result handler.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

import io.flutter.plugin.common.MethodChannel

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.deleteAlarm(
    transAlarmInfo: TransAlarmInfo,
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod("deleteAlarm", transAlarmInfo.toByteArray(), object :
        MethodChannel.Result {
        // Errors are only logged, so the callback never fires and the caller gets no result.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod deleteAlarm error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun notImplemented() {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod deleteAlarm notImplemented"
            )
        }

        override fun success(result: Any?) {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod deleteAlarm on success"
            )
            // A null reply stops here without calling the callback, and a non-null reply that is
            // not a byte array makes this cast throw.
            val payload = result as ByteArray? ?: return
            val response =
                TransCommonResponse.parseFrom(payload)
            callback.onResult(response)
        }
    })
}
