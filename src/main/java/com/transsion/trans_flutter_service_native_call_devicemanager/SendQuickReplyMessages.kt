/*
 * Sends a quick reply message list to the Dart side over the plugin's mChannel, encoded with
 * toByteArray, and hands any byte array answer to the caller's callback as a parsed
 * TransCommonResponse. The anonymous MethodChannel.Result is the only link between the call and
 * the callback. Only success reaches the callback; error and notImplemented just write to the log,
 * so the caller gets nothing back in those cases.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransQuickMessageList
import io.flutter.plugin.common.MethodChannel

fun sendQuickReplyMessages(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    transQuickMessageList: TransQuickMessageList,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The method name must match a handler registered on the Dart side; if none matches, Flutter
    // answers through notImplemented.
    plugin.mChannel.invokeMethod(
        "sendQuickReplyMessages",
        transQuickMessageList.toByteArray(),
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i(
                    "NativeCallDevicemanagerPlugin",
                    "callDeviceManager invokeMethod sendQuickReplyMessages on success"
                )
                // A null result returns without calling the callback, and a non-null value that is
                // not a ByteArray makes this cast throw ClassCastException.
                val resultByteArray: ByteArray? = result as ByteArray?
                resultByteArray ?: return
                callback.onResult(TransCommonResponse.parseFrom(resultByteArray))
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e(
                    "NativeCallDevicemanagerPlugin",
                    "callDeviceManager invokeMethod sendQuickReplyMessages error errorCode:" +
                        errorCode +
                        " errorMessage:" +
                        errorMessage
                )
            }

            override fun notImplemented() {
                Log.i(
                    "NativeCallDevicemanagerPlugin",
                    "callDeviceManager invokeMethod sendQuickReplyMessages notImplemented"
                )
            }
        }
    )
}
