/*
 * Handles the reply to querySelectedDialInfo. A byte array returned on success is decoded into
 * TransDialLayoutInfo and handed to the callback, while error and notImplemented only write log
 * lines.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo
import io.flutter.plugin.common.MethodChannel

class QuerySelectedDialInfoResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransDialLayoutInfo>
) : MethodChannel.Result {
    /**
     * This only logs the error code and message. No failure is reported back to the callback.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySelectedDialInfo error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * This is logged at info level. The callback gets nothing, just as with error.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySelectedDialInfo notImplemented"
        )
    }

    /**
     * If the reply is null, the callback is not called. A non-null reply is cast to ByteArray,
     * then decoded by TransDialLayoutInfo.parseFrom, whose result is asserted non-null.
     */
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySelectedDialInfo on success"
        )
        (result as ByteArray?)?.let { result ->
            TransDialLayoutInfo.parseFrom(result)!!.let { resultClass ->
                callback.onResult(resultClass)
            }
        }
    }
}
