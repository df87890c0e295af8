/*
 * Handles the reply to querySleepData. On success it decodes the bytes into
 * TransDailySleepDataList and forwards them to the callback, and on error or a missing handler it
 * only logs.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDailySleepDataList
import io.flutter.plugin.common.MethodChannel

class QuerySleepDataResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransDailySleepDataList>
) : MethodChannel.Result {
    /**
     * Only the code and message are logged here. The callback is never told of the failure.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySleepData error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * This is logged only, so the callback receives no result.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySleepData notImplemented"
        )
    }

    /**
     * A null reply is ignored. A non-null one must be a ByteArray, which
     * TransDailySleepDataList.parseFrom decodes and which must not yield null before onResult is
     * called.
     */
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySleepData on success"
        )
        (result as ByteArray?)?.let { result ->
            TransDailySleepDataList.parseFrom(result)!!.let { resultClass ->
                callback.onResult(resultClass)
            }
        }
    }
}
