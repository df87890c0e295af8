/*
 * Requests blood oxygen history from the Flutter side through mChannel's queryHistoryBloodOxygen
 * method, passing no arguments, and delivers the reply to the IDeviceCallback as a
 * TransBloodOxygenList decoded from the returned bytes. Only the success path reaches the
 * callback, while error and notImplemented replies are logged and dropped.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransBloodOxygenList
import io.flutter.plugin.common.MethodChannel

internal suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryHistoryBloodOxygen(
    callback: IDeviceCallback<TransBloodOxygenList>
) = mChannel.invokeMethod(
    "queryHistoryBloodOxygen",
    null,
    object : MethodChannel.Result {
        override fun success(any: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHistoryBloodOxygen on success")
            // The reply must be a ByteArray, and a null reply means onResult is never called.
            any?.let { bytes ->
                callback.onResult(TransBloodOxygenList.parseFrom(bytes as ByteArray));
            }
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryHistoryBloodOxygen error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        // Fires when the Dart side has no handler for this method name, and the callback stays
        // uncalled.
        override fun notImplemented() {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryHistoryBloodOxygen notImplemented"
            )
        }
    })
