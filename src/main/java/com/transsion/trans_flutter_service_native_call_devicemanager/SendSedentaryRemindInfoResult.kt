/*
 * Handles the reply to a sedentary reminder call on the Flutter method channel, as a named
 * MethodChannel.Result that the caller passes to invokeMethod, unlike the anonymous result objects
 * used for the other calls. On success a byte array reply becomes a TransCommonResponse for the
 * callback. Error and notImplemented only log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendSedentaryRemindInfoResult(
    val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    val callback: IDeviceCallback<TransCommonResponse>,
) : MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod sendSedentaryRemindInfo on success"
        )
        // A null reply returns without reaching callback, and a non-ByteArray reply makes the cast
        // throw ClassCastException.
        val resultByteArray: ByteArray? = result as ByteArray?
        resultByteArray ?: return
        callback.onResult(TransCommonResponse.parseFrom(resultByteArray))
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod sendSedentaryRemindInfo error errorCode:" +
                errorCode +
                " errorMessage:" +
                errorMessage
        )
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod sendSedentaryRemindInfo notImplemented"
        )
    }

}
