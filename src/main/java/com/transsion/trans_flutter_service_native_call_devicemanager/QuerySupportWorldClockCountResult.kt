/*
 * Handles the channel reply to QuerySupportWorldClockCountCall. On success, a non-null ByteArray
 * is parsed into a TransCommonNumber and handed to callback.onResult. Error and notImplemented
 * replies are written to the log under plugin.TAG and nothing else. A null result, an error, or a
 * notImplemented reply leaves the callback uncalled.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import io.flutter.plugin.common.MethodChannel

class QuerySupportWorldClockCountResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonNumber>
) :
    MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QuerySupportWorldClockCountCall.METHOD} on success"
        )
        if (result != null) {
            // The decoded value is a TransCommonNumber, whatever the local name suggests. The
            // callback receives it unchanged.
            val transWorldClockList = TransCommonNumber.parseFrom(result as ByteArray)
            callback.onResult(transWorldClockList)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // errorDetails is not included in the log line.
        Log.e(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QuerySupportWorldClockCountCall.METHOD} error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QuerySupportWorldClockCountCall.METHOD} notImplemented"
        )
    }

}
