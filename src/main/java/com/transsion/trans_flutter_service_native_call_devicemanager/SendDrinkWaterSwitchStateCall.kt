/*
 * Forwards a drink-water switch state, wrapped in TransCommonBoolean, to the Dart side as bytes
 * over the plugin's method channel. The reply comes back through a per-call result handler, which
 * parses successful byte replies into a TransCommonResponse and passes it to the callback. Error
 * and not-implemented outcomes write a log line and stop there, and a null success is ignored. The
 * plugin is used for its channel when sending and for its log tag when handling the reply.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendDrinkWaterSwitchStateCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val commonBoolean: TransCommonBoolean,
    private val callback: IDeviceCallback<TransCommonResponse>
) {
    /**
     * The name string must match the method name the Dart side handles, or the handler receives
     * notImplemented.
     */
    fun send() {
        plugin.mChannel.invokeMethod(
            "sendDrinkWaterSwitchState",
            commonBoolean.toByteArray(),
            DrinkWaterSwitchStateResult(plugin, callback)
        )
    }

    private class DrinkWaterSwitchStateResult(
        private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
        private val callback: IDeviceCallback<TransCommonResponse>
    ) : MethodChannel.Result {
        /**
         * Only logged; the callback is left without any result in this case.
         */
        override fun notImplemented() {
            Log.i(plugin.TAG, "callDeviceManager invokeMethod sendDrinkWaterSwitchState notImplemented")
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                plugin.TAG,
                "callDeviceManager invokeMethod sendDrinkWaterSwitchState error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun success(result: Any?) {
            Log.i(plugin.TAG, "callDeviceManager invokeMethod sendDrinkWaterSwitchState on success")
            (result as ByteArray?)?.let {
                callback.onResult(TransCommonResponse.parseFrom(it))
            }
        }

    }

}
