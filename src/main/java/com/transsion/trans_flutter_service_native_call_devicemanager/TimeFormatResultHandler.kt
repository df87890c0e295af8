/*
 * Handles the Dart reply to queryTimeFormat: a byte payload is decoded with
 * TransTimeFormat.parseFrom and passed to the caller's callback, while errors and notImplemented
 * are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormat
import io.flutter.plugin.common.MethodChannel

class TimeFormatResultHandler(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val result: IDeviceCallback<TransTimeFormat>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.i(tag, "callDeviceManager invokeMethod queryTimeFormat on success")
        (result as ByteArray?)?.let {
            val timeFormat = TransTimeFormat.parseFrom(it)
            this.result.onResult(timeFormat)
        }
    }

    /**
     * errorDetails is not logged, and the callback receives nothing on this path.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.e(
            tag,
            "callDeviceManager invokeMethod queryTimeFormat error errorCode:" + errorCode +
                " errorMessage:" + errorMessage
        )
    }

    override fun notImplemented() {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.i(tag, "callDeviceManager invokeMethod queryTimeFormat notImplemented")
    }
}
