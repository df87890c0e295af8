/*
 * Pushes the do-not-disturb on/off state, wrapped in a TransCommonBoolean, to the Dart side over
 * the plugin's method channel. It follows the same steps as the other send functions: serialize
 * the argument, invoke by name, then parse a byte reply into a TransCommonResponse and pass it to
 * the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal fun sendDoNotDisturbSwitchState(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    transCommonBoolean: TransCommonBoolean,
    callback: IDeviceCallback<TransCommonResponse>
) {
    val channel = plugin.mChannel
    channel.invokeMethod("sendDoNotDisturbSwitchState", transCommonBoolean.toByteArray(), object : MethodChannel.Result{
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbSwitchState on success")
            // The cast to ByteArray? lets null through to the elvis return, but any other reply
            // type throws ClassCastException inside this handler.
            val bytes = result as ByteArray? ?: return
            val commonResponse = TransCommonResponse.parseFrom(bytes)
            callback.onResult(commonResponse)
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbSwitchState error errorCode:$errorCode errorMessage:$errorMessage")
        }

        // Reached when the Dart side has no handler for this method name, and nothing is sent to
        // the callback.
        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDoNotDisturbSwitchState notImplemented")
        }
    })
}
