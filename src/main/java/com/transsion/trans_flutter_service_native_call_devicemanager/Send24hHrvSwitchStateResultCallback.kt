/*
 * Handles the reply to send24hHRVSwitchState. A byte payload is parsed into a TransCommonResponse
 * and given to the caller's callback, while error and notImplemented outcomes reach only the log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class Send24hHrvSwitchStateResultCallback(
    private val operation: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(o: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hHRVSwitchState on success" )
        // A null result ends here with no callback call. A value that is not a ByteArray makes
        // this cast throw ClassCastException.
        val bytes = o as ByteArray? ?: return
        val data = TransCommonResponse.parseFrom(bytes)
        callback.onResult(data)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod send24hHRVSwitchState error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * Reached when the platform side has no handler for "send24hHRVSwitchState". The callback
     * still receives nothing.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod send24hHRVSwitchState notImplemented"
        )
    }
}
