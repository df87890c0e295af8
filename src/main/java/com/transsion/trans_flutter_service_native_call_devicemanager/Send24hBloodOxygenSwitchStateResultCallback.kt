/*
 * Receives the channel's answer to send24hBloodOxygenSwitchState. On success the byte payload
 * becomes a TransCommonResponse passed to the caller's callback. The failure and missing-handler
 * replies are written to the log and go no further.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class Send24hBloodOxygenSwitchStateResultCallback(
    private val operation: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(o: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod send24hBloodOxygenSwitchState on success" )
        // If the result is null, the callback is never called. A non-null value of any other type
        // throws ClassCastException at this cast.
        val bytes = o as ByteArray? ?: return
        val data = TransCommonResponse.parseFrom(bytes)
        callback.onResult(data)
    }

    /**
     * errorDetails is dropped and the callback is not notified, so only the log shows the failure.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod send24hBloodOxygenSwitchState error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod send24hBloodOxygenSwitchState notImplemented"
        )
    }
}
