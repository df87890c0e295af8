/*
 * Handles the reply to the "sendShowQuickReplyEntrance" channel call that
 * sendShowQuickReplyEntrance starts. On success the reply bytes are parsed into a
 * TransCommonResponse and handed to callback.onResult. The error and notImplemented methods only
 * write a log line, so in those cases callback receives nothing.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class ShowQuickReplyEntranceResultCallback(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>,
) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        val TAG = "NativeCallDevicemanagerPlugin"
        Log.i(TAG, "callDeviceManager invokeMethod sendShowQuickReplyEntrance on success")
        // A null result returns before parsing, so callback is not called. A non-null result of
        // any type other than ByteArray makes the cast throw.
        val res = result as ByteArray? ?: return
        val transRes = TransCommonResponse.parseFrom(res)
        callback.onResult(transRes)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val TAG = "NativeCallDevicemanagerPlugin"
        Log.e(
            TAG,
            "callDeviceManager invokeMethod sendShowQuickReplyEntrance error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        val TAG = "NativeCallDevicemanagerPlugin"
        Log.i(TAG, "callDeviceManager invokeMethod sendShowQuickReplyEntrance notImplemented")
    }

}
