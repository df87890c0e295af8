/*
 * Sends dial binary file info to Dart through the plugin's method channel and decodes the Dart
 * reply into a TransCommonResponse for the caller's callback. invokeMethod returns at once, and
 * the outcome comes later through one of the three Result methods.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialBinInfo
import io.flutter.plugin.common.MethodChannel

internal fun sendDialBinFile(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    transDialBinInfo: TransDialBinInfo,
    callback: IDeviceCallback<TransCommonResponse>
) {
    val channel = plugin.mChannel
    channel.invokeMethod("sendDialBinFile", transDialBinInfo.toByteArray(), object : MethodChannel.Result{
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDialBinFile on success")
            // Only a non-null ByteArray reply goes on to parsing, and a null reply ends here
            // without notifying the callback.
            val bytes = result as ByteArray? ?: return
            val commonResponse = TransCommonResponse.parseFrom(bytes)
            callback.onResult(commonResponse)
        }

        // Errors are only logged, so the callback gets nothing on this path.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDialBinFile error errorCode:$errorCode errorMessage:$errorMessage")
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendDialBinFile notImplemented")
        }
    })
}
