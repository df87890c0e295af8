/*
 * Handles the method-channel reply to querySoftSdkVersionInfo. Returned bytes are decoded into
 * TransSoftSdkVersionInfo and passed to the callback, and error and notImplemented replies are
 * written to the log only.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSoftSdkVersionInfo
import io.flutter.plugin.common.MethodChannel

class QuerySoftSdkVersionInfoResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransSoftSdkVersionInfo>
) : MethodChannel.Result {
    /**
     * This logs the error code and message and nothing else. The callback is never invoked on
     * failure.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySoftSdkVersionInfo error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * This is logged at info level, and the callback gets no reply.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySoftSdkVersionInfo notImplemented"
        )
    }

    /**
     * A null reply leaves the callback uncalled. Otherwise the reply is cast to ByteArray, decoded
     * by TransSoftSdkVersionInfo.parseFrom, asserted non-null, and delivered through onResult.
     */
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySoftSdkVersionInfo on success"
        )
        (result as ByteArray?)?.let { result ->
            TransSoftSdkVersionInfo.parseFrom(result)!!.let { resultClass ->
                callback.onResult(resultClass)
            }
        }
    }
}
