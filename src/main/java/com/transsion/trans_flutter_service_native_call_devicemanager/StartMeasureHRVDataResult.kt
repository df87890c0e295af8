/*
 * Handles the Dart side's reply to the startMeasureHRVData channel call. A successful reply
 * holding bytes is parsed into a TransCommonResponse and forwarded to the callback. Error and
 * notImplemented replies are recorded in the log only.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class StartMeasureHRVDataResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    /**
     * plugin cannot be null, so this let body always runs, and its argument goes unused.
     */
    override fun success(result: Any?) {
        plugin.let {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod startMeasureHRVData on success"
            )
            // On a null result, this return leaves success entirely, since let is inline, and
            // callback gets nothing. A result that is neither null nor a ByteArray fails the cast
            // with an exception.
            val response = TransCommonResponse.parseFrom(result as ByteArray? ?: return)
            callback.onResult(response)
        }
    }

    /**
     * Only writes errorCode and errorMessage to the log. errorDetails is dropped, and callback is
     * not called.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        plugin.let {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod startMeasureHRVData error errorCode:${errorCode} errorMessage:${errorMessage}"
            )
        }
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod startMeasureHRVData notImplemented"
        )
    }
}
