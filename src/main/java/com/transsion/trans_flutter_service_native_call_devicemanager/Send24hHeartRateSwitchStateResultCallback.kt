/*
 * Completes the send24hHeartRateSwitchState call. A byte result is decoded into a
 * TransCommonResponse and passed to the caller's callback. An error or notImplemented reply is
 * only logged, which leaves the callback without any result.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class Send24hHeartRateSwitchStateResultCallback(
    private val operation: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(o: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hHeartRateSwitchState on success" )
        // The elvis returns silently on a null result. A non-null result of another type fails the
        // cast with ClassCastException before any parsing.
        val bytes = o as ByteArray? ?: return
        val transCommonResponse = TransCommonResponse.parseFrom(bytes)
        callback.onResult(transCommonResponse)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod send24hHeartRateSwitchState error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * Logged at info level, like success, so this case is easy to miss when scanning error logs.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod send24hHeartRateSwitchState notImplemented"
        )
    }
}
