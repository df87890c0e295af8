/*
 * Sends a do-not-disturb time setting to the Dart side over the plugin's method channel and hands
 * the reply back as a TransCommonResponse. send() serializes the time to bytes and pairs the call
 * with a new result handler. Flutter then reports the outcome through one of that handler's
 * methods. Only a non-null byte-array success reaches the callback; an error or an unimplemented
 * method is only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime
import io.flutter.plugin.common.MethodChannel

class SendDoNotDisturbTimeCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val time: TransDoNotDisturbTime,
    private val callback: IDeviceCallback<TransCommonResponse>
) {
    fun send() {
        plugin.mChannel.invokeMethod(
            "sendDoNotDisturbTime",
            time.toByteArray(),
            SendDoNotDisturbTimeResult(plugin, callback)
        )
    }

    /**
     * Keeps the plugin only for its log tag, plus the caller's callback; the time that was sent is
     * not kept here.
     */
    private class SendDoNotDisturbTimeResult(
        private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
        private val callback: IDeviceCallback<TransCommonResponse>
    ) : MethodChannel.Result {
        override fun notImplemented() {
            Log.i(plugin.TAG, "callDeviceManager invokeMethod sendDoNotDisturbTime notImplemented")
        }

        /**
         * errorDetails is dropped, and the callback is not told, so the caller gets no result on
         * this path.
         */
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                plugin.TAG,
                "callDeviceManager invokeMethod sendDoNotDisturbTime error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun success(result: Any?) {
            Log.i(plugin.TAG, "callDeviceManager invokeMethod sendDoNotDisturbTime on success")
            (result as ByteArray?)?.let {
                callback.onResult(TransCommonResponse.parseFrom(it))
            }
        }

    }

}
