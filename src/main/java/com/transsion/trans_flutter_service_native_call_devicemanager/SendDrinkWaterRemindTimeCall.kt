/*
 * Pushes a drink-water reminder time to the Dart side as bytes through the plugin's method channel
 * and converts the byte reply into a TransCommonResponse for the caller. Each send() attaches its
 * own result handler, which the channel calls back once it has an outcome. The callback fires only
 * when that outcome is a non-null byte array, so failure and missing-handler cases reach the log
 * alone.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime
import io.flutter.plugin.common.MethodChannel

class SendDrinkWaterRemindTimeCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val time: TransDrinkWaterRemindTime,
    private val callback: IDeviceCallback<TransCommonResponse>
) {
    /**
     * Can be called more than once; each call starts a separate invocation with its own handler on
     * the same callback.
     */
    fun send() {
        plugin.mChannel.invokeMethod(
            "sendDrinkWaterRemindTime",
            time.toByteArray(),
            DrinkWaterRemindTimeResult(plugin, callback)
        )
    }

    private class DrinkWaterRemindTimeResult(
        private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
        private val callback: IDeviceCallback<TransCommonResponse>
    ) : MethodChannel.Result {
        override fun notImplemented() {
            Log.i(plugin.TAG, "callDeviceManager invokeMethod sendDrinkWaterRemindTime notImplemented")
        }

        /**
         * Logs the code and message only; the callback is not called, so callers waiting on it see
         * nothing.
         */
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                plugin.TAG,
                "callDeviceManager invokeMethod sendDrinkWaterRemindTime error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun success(result: Any?) {
            Log.i(plugin.TAG, "callDeviceManager invokeMethod sendDrinkWaterRemindTime on success")
            (result as ByteArray?)?.let {
                callback.onResult(TransCommonResponse.parseFrom(it))
            }
        }

    }

}
