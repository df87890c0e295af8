/*
 * Handles the Dart side's reply to the sendWeatherInfo channel call. A successful reply that
 * carries bytes is parsed into a TransCommonResponse and passed to the callback. Error and
 * notImplemented replies are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendWeatherInfoResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>,
) : MethodChannel.Result {
    /**
     * plugin is non-null, so the let block always runs, and its argument is unused.
     */
    override fun success(result: Any?) {
        plugin.let {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod sendWeatherInfo on success"
            )
            // A null result leaves success early through this non-local return, which let allows
            // because it is inline, so callback is not called. A non-null result that is not a
            // ByteArray makes the cast throw.
            val response = TransCommonResponse.parseFrom(result as ByteArray? ?: return)
            callback.onResult(response)
        }
    }

    /**
     * Only logs the code and message. errorDetails and callback are not used.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        plugin.let {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod sendWeatherInfo error errorCode:${errorCode} errorMessage:${errorMessage}"
            )
        }
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod sendWeatherInfo notImplemented"
        )
    }
}
