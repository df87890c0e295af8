/*
 * Completes a queryDoNotDisturbSwitchState channel call. A successful reply carries bytes that
 * TransCommonBoolean.parseFrom decodes for the caller's callback. The error and notImplemented
 * paths log and return without touching the callback, so the caller hears nothing then.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

import io.flutter.plugin.common.MethodChannel

class QueryDoNotDisturbSwitchStateResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonBoolean>
) : MethodChannel.Result {
    private val TAG = "NativeCallDevicemanagerPlugin"
    override fun success(result: Any?) {
        Log.i(TAG, "callDeviceManager invokeMethod queryDoNotDisturbSwitchState on success")
        // The let block runs only for a non-null payload, so a null success reply is dropped
        // silently. A payload of another type fails the cast with ClassCastException.
        result?.let {
            callback.onResult(
                TransCommonBoolean.parseFrom(result as ByteArray?),
            )
        }
    }

    /**
     * The callback is not called here, and errorDetails is not part of the log line.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            TAG,
            "callDeviceManager invokeMethod queryDoNotDisturbSwitchState error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(TAG, "callDeviceManager invokeMethod queryDoNotDisturbSwitchState notImplemented")
    }
}
