/*
 * Handles the channel reply for the queryTemperatureFormat method. A non-null success result is
 * cast to ByteArray, parsed into a TransTemperatureFormat and delivered through callback.onResult.
 * Error and notImplemented replies are only logged. The method name in every log line is a string
 * literal, not a METHOD constant, so it must be kept in step by hand if the channel name changes.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat
import io.flutter.plugin.common.MethodChannel

class QueryTemperatureFormatResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransTemperatureFormat>
) :
    MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i(
            plugin.TAG,
            "callDeviceManager invokeMethod queryTemperatureFormat on success"
        )
        // A null reply is logged as success but does not reach the callback.
        if (result != null) {
            val transTemperatureFormat = TransTemperatureFormat.parseFrom(result as ByteArray)
            callback.onResult(transTemperatureFormat)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            plugin.TAG,
            "callDeviceManager invokeMethod queryTemperatureFormat error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(
            plugin.TAG,
            "callDeviceManager invokeMethod queryTemperatureFormat notImplemented"
        )
    }

}
