/*
 * Sends a list of world clock ids to the Dart side over the plugin's mChannel as toByteArray
 * bytes, asking for those clocks to be removed. An anonymous MethodChannel.Result receives the
 * reply. Only a byte array reply reaches the callback, parsed as a TransCommonResponse. Flutter
 * errors and a missing Dart handler only produce log lines and never call the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockIdsList
import io.flutter.plugin.common.MethodChannel

fun sendRemoveWorldClock(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    transWorldClockIdsList: TransWorldClockIdsList,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // An unknown method name on the Dart side leads to notImplemented rather than error.
    plugin.mChannel.invokeMethod(
        "sendRemoveWorldClock",
        transWorldClockIdsList.toByteArray(),
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i(
                    "NativeCallDevicemanagerPlugin",
                    "callDeviceManager invokeMethod sendRemoveWorldClock on success"
                )
                // A null reply ends here without notifying the callback. A reply of another type
                // throws ClassCastException at this cast, before parseFrom runs.
                val resultByteArray: ByteArray? = result as ByteArray?
                resultByteArray ?: return
                callback.onResult(TransCommonResponse.parseFrom(resultByteArray))
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e(
                    "NativeCallDevicemanagerPlugin",
                    "callDeviceManager invokeMethod sendRemoveWorldClock error errorCode:" +
                        errorCode +
                        " errorMessage:" +
                        errorMessage
                )
            }

            override fun notImplemented() {
                Log.i(
                    "NativeCallDevicemanagerPlugin",
                    "callDeviceManager invokeMethod sendRemoveWorldClock notImplemented"
                )
            }
        }
    )
}
