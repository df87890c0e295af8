/*
 * Takes the Flutter method channel's answer to a sendWatchGoal call and passes it on to callback.
 * On success, a non-null result is read as the bytes of a TransCommonResponse, parsed and
 * delivered. Error and notImplemented only log, so callback hears nothing in those cases or when
 * success brings null.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendWatchGoalResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod sendWatchGoal on success"
        )
        result?.let {
            // A result that is not a ByteArray throws ClassCastException here, before callback is
            // reached.
            val parseFrom = TransCommonResponse.parseFrom(result as ByteArray?)
            callback.onResult(parseFrom)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod sendWatchGoal error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod sendWatchGoal notImplemented"
        )
    }
}
