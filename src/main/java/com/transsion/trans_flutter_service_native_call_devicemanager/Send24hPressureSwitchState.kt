/*
 * Asks the Flutter side, over the plugin's method channel, to apply a 24-hour pressure switch
 * state, sending the boolean model as its serialized bytes. The reply arrives later: a byte-array
 * success is parsed into a TransCommonResponse and handed to the callback, while error and
 * notImplemented are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Although declared suspend, it never suspends: it returns once the call is queued, before any
 * reply, so callers must wait on the callback rather than on this function.
 */
suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.send24hPressureSwitchState(
    transCommonBoolean: TransCommonBoolean,
    callback: IDeviceCallback<TransCommonResponse>
) {
    val tag = "NativeCallDevicemanagerPlugin"

    mChannel.invokeMethod(
        "send24hPressureSwitchState",
        transCommonBoolean.toByteArray(),
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i(
                    tag,
                    "callDeviceManager invokeMethod send24hPressureSwitchState on success"
                )
                // A null reply returns here without calling the callback, so the caller hears
                // nothing, as on error.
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
                    "callDeviceManager invokeMethod send24hPressureSwitchState error errorCode:" + errorCode + " errorMessage:" + errorMessage
                )
            }

            override fun notImplemented() {
                Log.i(
                    tag,
                    "callDeviceManager invokeMethod send24hPressureSwitchState notImplemented"
                )
            }
        }
    )
}
