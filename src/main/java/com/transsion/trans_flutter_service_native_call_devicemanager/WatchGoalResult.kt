/*
 * Completes the queryWatchGoal call started by queryWatchGoal. The byte reply is decoded into a
 * TransCommonNumber and passed to the IDeviceCallback. This class follows the same pattern as
 * MaxContactsNumberResult, and only its log text differs. Errors and notImplemented are logged and
 * never reach the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import io.flutter.plugin.common.MethodChannel

class WatchGoalResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonNumber>
) : MethodChannel.Result {

    /**
     * The errorDetails argument is not logged or forwarded, so any extra information from the Dart
     * side is lost here.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val TAG: String = "NativeCallDevicemanagerPlugin"
        Log.e(
            TAG,
            "callDeviceManager invokeMethod queryWatchGoal error errorCode:$errorCode errorMessage:$errorMessage"
        )

    }

    override fun notImplemented() {
        val TAG: String = "NativeCallDevicemanagerPlugin"
        Log.i(TAG, "callDeviceManager invokeMethod queryWatchGoal notImplemented")
    }

    override fun success(result: Any?) {
        val TAG: String = "NativeCallDevicemanagerPlugin"
        Log.i(TAG, "callDeviceManager invokeMethod queryWatchGoal on success")
        // A null reply stops here with no callback; any type other than ByteArray makes the cast
        // throw ClassCastException.
        val byteArr = result as ByteArray? ?: return
        val ret = TransCommonNumber.parseFrom(byteArr)
        callback.onResult(ret)
    }

}
