/*
 * Handles the channel reply to QuerySupportMenstrualCall. A non-null success result is decoded
 * from bytes into a TransCommonBoolean and passed to callback.onResult. An error reply logs only
 * the code and message, not errorDetails. A notImplemented reply is also just logged. In every
 * case except a non-null success, the callback receives nothing.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import io.flutter.plugin.common.MethodChannel

class QuerySupportMenstrualResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonBoolean>
) :
    MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QuerySupportMenstrualCall.METHOD} on success"
        )
        // A null success result is logged as success but produces no callback.
        if (result != null) {
            // The reply must be a ByteArray, otherwise the cast throws before the callback runs.
            val transCommonBoolean = TransCommonBoolean.parseFrom(result as ByteArray)
            callback.onResult(transCommonBoolean)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QuerySupportMenstrualCall.METHOD} error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QuerySupportMenstrualCall.METHOD} notImplemented"
        )
    }

}
