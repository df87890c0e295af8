/*
 * Receives the reply to the queryWatchSupportMaxContactsNumber channel call and hands a decoded
 * TransCommonNumber to the caller's IDeviceCallback. Flutter calls one of the three overrides for
 * each reply. Only success reaches the callback; error and notImplemented just write a log line,
 * so the caller hears nothing in those cases.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import io.flutter.plugin.common.MethodChannel

class MaxContactsNumberResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonNumber>
) : MethodChannel.Result {

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val TAG: String = "NativeCallDevicemanagerPlugin"

        Log.e(
            TAG,
            "callDeviceManager invokeMethod queryWatchSupportMaxContactsNumber error errorCode:$errorCode errorMessage:$errorMessage"
        )

    }

    override fun notImplemented() {
        val TAG: String = "NativeCallDevicemanagerPlugin"
        Log.i(TAG, "callDeviceManager invokeMethod queryWatchSupportMaxContactsNumber notImplemented")
    }

    override fun success(result: Any?) {
        val TAG: String = "NativeCallDevicemanagerPlugin"
        Log.i(TAG, "callDeviceManager invokeMethod queryWatchSupportMaxContactsNumber on success")
        // A null reply returns early without calling the callback, and a reply that is not a
        // ByteArray fails this cast with ClassCastException before any decoding.
        val byteArr = result as ByteArray? ?: return
        val ret = TransCommonNumber.parseFrom(byteArr)
        callback.onResult(ret)
    }


}
