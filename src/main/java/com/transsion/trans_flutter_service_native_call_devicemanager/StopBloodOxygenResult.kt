/*
 * Handles Flutter's answer to stopMeasureBloodOxygen. A byte-array reply is parsed into a
 * TransCommonResponse and handed to the callback. Error and notImplemented replies are only
 * logged, so the callback is reached on the success path alone.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class StopBloodOxygenResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    /**
     * If the result is null, the elvis return exits and the callback is not called. A non-null
     * result that is not a ByteArray makes the cast throw ClassCastException.
     */
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureBloodOxygen on success")
        // The Flutter side answers with a serialized TransCommonResponse
        val response =
            TransCommonResponse.parseFrom(result as ByteArray? ?: return)
        callback.onResult(response)
    }

    /**
     * Logs only the error code and message, and errorDetails is dropped. The callback receives no
     * call on this path.
     */
    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod stopMeasureBloodOxygen error errorCode:" +
                errorCode +
                " errorMessage:" +
                errorMessage
        )
    }

    /**
     * Reached when no Flutter handler exists for stopMeasureBloodOxygen. It logs only, and the
     * callback is not called.
     */
    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod stopMeasureBloodOxygen notImplemented")
    }
}
