/*
 * Reads measurement times from the Flutter side by calling queryMeasureTimes over mChannel with a
 * null argument, then parses the returned bytes into a TransMeasureTime and passes it to the
 * IDeviceCallback. Each of the three reply outcomes is logged under the
 * NativeCallDevicemanagerPlugin tag.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMeasureTime
import io.flutter.plugin.common.MethodChannel

internal suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryMeasureTimes(
    callback: IDeviceCallback<TransMeasureTime>
) = mChannel.invokeMethod(
    "queryMeasureTimes",
    null,
    object : MethodChannel.Result {
        override fun success(any: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryMeasureTimes on success")
            // onResult runs only for a non-null reply, which must be a ByteArray for the cast and
            // parse to succeed.
            any?.let { bytes ->
                callback.onResult(
                    TransMeasureTime.parseFrom(bytes as ByteArray)
                );
            }
        }

        // A failed call reaches only the log, and the callback receives nothing.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryMeasureTimes error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun notImplemented() {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryMeasureTimes notImplemented"
            )
        }
    })
