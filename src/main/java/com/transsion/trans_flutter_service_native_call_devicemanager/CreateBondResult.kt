/*
 * Receives the createBond reply from the method channel. A byte-array success is decoded into a
 * TransCommonResponse for the callback, while error and notImplemented replies are logged and
 * nothing else.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class CreateBondResult(
    val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod createBond on success"
        )
        (result as ByteArray?)?.let {
            val resp: TransCommonResponse = TransCommonResponse.parseFrom(it)
            callback.onResult(resp)
        }
    }

    override fun error(
        errorCode: String,
        errorMessage: String?,
        errorDetails: Any?
    ) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod createBond error errorCode:" +
                errorCode +
                " errorMessage:" +
                errorMessage
        )
    }

    /**
     * As in error, the callback is not invoked, so the caller gets no signal when createBond has
     * no Dart handler.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod createBond notImplemented"
        )
    }
}
