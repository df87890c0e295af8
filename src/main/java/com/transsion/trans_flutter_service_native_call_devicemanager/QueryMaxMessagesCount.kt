/*
 * Fetches the maximum messages count from the Flutter side by invoking queryMaxMessagesCount on
 * mChannel without arguments, then decodes the byte reply into a TransCommonNumber for the
 * IDeviceCallback. The function does not wait for the reply, and results, errors and missing
 * handlers all come back through the anonymous MethodChannel.Result.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import io.flutter.plugin.common.MethodChannel

internal suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryMaxMessagesCount(
    callback: IDeviceCallback<TransCommonNumber>
) = mChannel.invokeMethod(
    "queryMaxMessagesCount",
    null,
    object : MethodChannel.Result {
        override fun success(any: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMaxMessagesCount on success")
            // Null replies are ignored without notifying the callback, and non-ByteArray replies
            // fail the cast.
            any?.let { bytes ->
                callback.onResult(TransCommonNumber.parseFrom(bytes as ByteArray));
            }
        }

        // errorDetails is not logged; only the code and message appear.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryMaxMessagesCount error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun notImplemented() {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryMaxMessagesCount notImplemented"
            )
        }
    })
