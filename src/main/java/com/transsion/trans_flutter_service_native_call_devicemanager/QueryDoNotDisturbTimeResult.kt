/*
 * Receives the queryDoNotDisturbTime reply from the method channel. On success the bytes are
 * decoded through TransDoNotDisturbTime.parseFrom and given to the callback. The other two
 * outcomes only log, with error at error level and notImplemented at info level.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime

import io.flutter.plugin.common.MethodChannel

class QueryDoNotDisturbTimeResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransDoNotDisturbTime>
) : MethodChannel.Result {
    private val TAG = "NativeCallDevicemanagerPlugin"
    override fun success(result: Any?) {
        Log.i(TAG, "callDeviceManager invokeMethod queryDoNotDisturbTime on success")
        // Without a payload nothing reaches the callback. A payload that is not a ByteArray throws
        // ClassCastException before parseFrom runs.
        result?.let {
            callback.onResult(
               TransDoNotDisturbTime.parseFrom(result as ByteArray),
            )
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            TAG,
            "callDeviceManager invokeMethod queryDoNotDisturbTime error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * The callback stays uncalled when the Dart side lacks a handler for queryDoNotDisturbTime.
     */
    override fun notImplemented() {
        Log.i(TAG, "callDeviceManager invokeMethod queryDoNotDisturbTime notImplemented")
    }
}
