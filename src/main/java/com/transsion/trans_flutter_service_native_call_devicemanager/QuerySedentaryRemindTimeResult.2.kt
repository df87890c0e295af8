/*
 * Handles the channel reply to querySedentaryRemindTime. On success it decodes the returned bytes
 * into TransSedentaryRemindInfo and passes that to the caller's callback. Errors and missing
 * handlers are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo
import io.flutter.plugin.common.MethodChannel

class QuerySedentaryRemindTimeResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransSedentaryRemindInfo>
) : MethodChannel.Result {
    /**
     * This only logs, so the callback is never called. A caller waiting on a channel error gets no
     * result at all.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySedentaryRemindTime error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * This is logged at info level, and as with error the callback receives nothing.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySedentaryRemindTime notImplemented"
        )
    }

    /**
     * A null reply skips the callback. A non-null reply is cast to ByteArray and decoded with
     * parseFrom, and the decoded object must be non-null because of the assertion.
     */
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod querySedentaryRemindTime on success"
        )
        (result as ByteArray?)?.let { result ->
            TransSedentaryRemindInfo.parseFrom(result)!!.let { resultClass ->
                callback.onResult(resultClass)
            }
        }
    }
}
