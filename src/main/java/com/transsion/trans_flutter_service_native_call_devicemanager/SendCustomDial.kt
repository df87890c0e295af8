/*
 * Forwards a custom watch dial to the Dart side over the plugin's method channel as serialized
 * bytes, and hands the reply back to the native caller. The reply arrives later in the anonymous
 * MethodChannel.Result, and only a non-null byte reply reaches the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCustomWatchDial
import io.flutter.plugin.common.MethodChannel

internal fun sendCustomDial(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    transCustomWatchDial: TransCustomWatchDial,
    callback: IDeviceCallback<TransCommonResponse>
) {
    val channel = plugin.mChannel
    // The method name string must match the handler name on the Dart side, and the argument is the
    // dial's serialized byte form from toByteArray.
    channel.invokeMethod("sendCustomDial", transCustomWatchDial.toByteArray(), object : MethodChannel.Result{
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendCustomDial on success")
            // A null reply returns early, so the callback is not invoked, while a non-null reply
            // that is not a ByteArray makes this cast throw.
            val bytes = result as ByteArray? ?: return
            val commonResponse = TransCommonResponse.parseFrom(bytes)
            callback.onResult(commonResponse)
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendCustomDial error errorCode:$errorCode errorMessage:$errorMessage")
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendCustomDial notImplemented")
        }
    })
}
