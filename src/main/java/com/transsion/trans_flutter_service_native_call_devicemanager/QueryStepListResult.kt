/*
 * Handles the channel reply to QueryStepListCall. On success, a non-null reply is read as a
 * ByteArray, decoded into a TransStepsInfoList and delivered through callback.onResult. Errors and
 * notImplemented replies are only logged. On those paths, and on a null success result, the
 * callback is never called, so the caller gets no answer.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransStepsInfoList
import io.flutter.plugin.common.MethodChannel

class QueryStepListResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransStepsInfoList>
) :
    MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QueryStepListCall.METHOD} on success"
        )
        if (result != null) {
            // The cast throws ClassCastException if the reply is anything other than a ByteArray,
            // and then onResult is not reached.
            val stepsInfoList = TransStepsInfoList.parseFrom(result as ByteArray)
            callback.onResult(stepsInfoList)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            plugin.TAG,
            "callDeviceManager invokeMethod ${QueryStepListCall.METHOD} error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(plugin.TAG, "callDeviceManager invokeMethod ${QueryStepListCall.METHOD} notImplemented")
    }

}
