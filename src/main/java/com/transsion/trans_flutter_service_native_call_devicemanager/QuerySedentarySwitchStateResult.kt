/*
 * Handles the reply to querySedentarySwitchState. It turns the returned bytes into a
 * TransCommonBoolean and forwards that to the callback, and it only logs failures and
 * unimplemented calls.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import io.flutter.plugin.common.MethodChannel

class QuerySedentarySwitchStateResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonBoolean>
) : MethodChannel.Result {
    /**
     * The error is logged with its code and message. The callback is never invoked, so callers
     * must not rely on a reply.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySedentarySwitchState error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * This is logged only. The caller's callback stays uncalled.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySedentarySwitchState notImplemented"
        )
    }

    /**
     * A null reply ends the call silently. Otherwise the reply must be a ByteArray, and
     * TransCommonBoolean.parseFrom must return non-null before onResult runs.
     */
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySedentarySwitchState on success"
        )
        (result as ByteArray?)?.let { result ->
            TransCommonBoolean.parseFrom(result)!!.let { resultClass ->
                callback.onResult(resultClass)
            }
        }
    }
}
