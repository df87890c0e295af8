/*
 * Handles the platform channel's reply to removeBond. A byte payload is parsed into a
 * TransCommonResponse and handed to the caller's callback, while error and notImplemented replies
 * are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class RemoveBondResult(
    private val operation: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(o: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod removeBond on success")
        // A null result returns here without calling the callback. Any non-null value that is not
        // a ByteArray makes this cast throw ClassCastException.
        val bytes = o as ByteArray? ?: return
        val data = TransCommonResponse.parseFrom(bytes)
        callback.onResult(data)
    }

    /**
     * The callback is not invoked on this path, so a caller waiting on it receives nothing.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod removeBond error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod removeBond notImplemented"
        )
    }
}
