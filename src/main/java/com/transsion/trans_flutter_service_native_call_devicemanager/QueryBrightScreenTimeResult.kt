/*
 * Handles the channel reply for queryBrightScreenTime. On success the payload is cast to a byte
 * array, decoded with TransCommonNumber.parseFrom and passed to the caller's callback. Errors and
 * missing handlers are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber

import io.flutter.plugin.common.MethodChannel

class QueryBrightScreenTimeResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonNumber>
) : MethodChannel.Result {
    private val TAG = "NativeCallDevicemanagerPlugin"
    override fun success(result: Any?) {
        Log.i(TAG, "callDeviceManager invokeMethod queryBrightScreenTime on success")
        // A null payload skips the callback, and a non-null payload that is not a ByteArray throws
        // ClassCastException here.
        result?.let {
            callback.onResult(
                TransCommonNumber.parseFrom(result as ByteArray),
            )
        }
    }

    /**
     * Only errorCode and errorMessage are logged, not errorDetails, and the callback receives no
     * call on this path.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            TAG,
            "callDeviceManager invokeMethod queryBrightScreenTime error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(TAG, "callDeviceManager invokeMethod queryBrightScreenTime notImplemented")
    }
}
