/*
 * Handles the reply to the removeBond channel call by decoding a byte payload into a
 * TransCommonResponse for the caller's IDeviceCallback. Flutter invokes one override for each
 * reply. The error and notImplemented paths only log, so on those paths the callback is never
 * called and the caller gets no signal.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class RemoveBondResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val TAG: String = "NativeCallDevicemanagerPlugin"

        Log.e(
            TAG,
            "callDeviceManager invokeMethod removeBond error errorCode:$errorCode errorMessage:$errorMessage"
        )

    }

    override fun notImplemented() {
        val TAG: String = "NativeCallDevicemanagerPlugin"
        Log.i(TAG, "callDeviceManager invokeMethod removeBond notImplemented")
    }

    override fun success(result: Any?) {
        val TAG: String = "NativeCallDevicemanagerPlugin"
        Log.i(TAG, "callDeviceManager invokeMethod removeBond on success")
        // A null payload ends the call silently, without invoking the callback; a payload of any
        // other type fails the cast with ClassCastException.
        val byteArr = result as ByteArray? ?: return
        val ret = TransCommonResponse.parseFrom(byteArr)
        callback.onResult(ret)
    }
}
