/*
 * Handles the Dart side's reply to the startMeasureBloodOxygen channel call. A successful reply
 * carrying bytes is parsed into a TransCommonResponse and delivered to the callback. Error and
 * notImplemented replies are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class StartMeasureBloodOxygenResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    /**
     * The let block always runs, since plugin is non-null, and it ignores its argument.
     */
    override fun success(result: Any?) {
        plugin.let {
            Log.i(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod startMeasureBloodOxygen on success"
            )
            // A null result triggers a non-local return from success, allowed because let is
            // inline, so callback never hears of it. A non-null result of another type throws when
            // cast to ByteArray.
            val response = TransCommonResponse.parseFrom(result as ByteArray? ?: return)
            callback.onResult(response)
        }
    }

    /**
     * Logs errorCode and errorMessage only. Neither errorDetails nor callback is used here.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        plugin.let {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod startMeasureBloodOxygen error errorCode:${errorCode} errorMessage:${errorMessage}"
            )
        }
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod startMeasureBloodOxygen notImplemented"
        )
    }
}
