/*
 * Receives the Dart reply to queryTemperatureFormat, decodes its byte payload into
 * TransTemperatureFormat and hands it to the caller's callback, while errors and missing handlers
 * only go to the log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat
import io.flutter.plugin.common.MethodChannel

class QueryTemperatureFormatResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val result: IDeviceCallback<TransTemperatureFormat>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.i(tag, "callDeviceManager invokeMethod queryTemperatureFormat on success")
        (result as ByteArray?)?.let {
            val temperatureFormat = TransTemperatureFormat.parseFrom(it)
            this.result.onResult(temperatureFormat)
        }
    }

    /**
     * Logs errorCode and errorMessage only; errorDetails is dropped and the callback gets nothing.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.e(
            tag,
            "callDeviceManager invokeMethod queryTemperatureFormat error errorCode:" + errorCode +
                " errorMessage:" + errorMessage
        )
    }

    override fun notImplemented() {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.i(tag, "callDeviceManager invokeMethod queryTemperatureFormat notImplemented")
    }
}
