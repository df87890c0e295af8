/*
 * Asks the Flutter side, over the plugin's mChannel, to run queryHistoryAthenaTrackEvent with the
 * PhoneParameter serialized to bytes, and hands the reply back as a HistoryTrack. The call returns
 * at once, and the reply arrives later through the anonymous MethodChannel.Result, whose success
 * branch decodes the bytes and passes them to the IDeviceCallback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.HistoryTrack
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.PhoneParameter
import io.flutter.plugin.common.MethodChannel

internal suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryHistoryAthenaTrackEvent(
    phoneParameter: PhoneParameter,
    callback: IDeviceCallback<HistoryTrack>
) = mChannel.invokeMethod(
    "queryHistoryAthenaTrackEvent",
    phoneParameter.toByteArray(),
    object : MethodChannel.Result {
        override fun success(any: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHistoryAthenaTrackEvent on success")
            // A null reply skips onResult entirely, so the callback hears nothing, and a non-null
            // reply that is not a ByteArray throws at the cast.
            any?.let { bytes ->
                callback.onResult(HistoryTrack.parseFrom(bytes as ByteArray))
            }
        }

        // Errors are only logged and the callback is not told, so a caller waiting on it gets no
        // result.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryHistoryAthenaTrackEvent error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun notImplemented() {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryHistoryAthenaTrackEvent notImplemented"
            )
        }
    })
