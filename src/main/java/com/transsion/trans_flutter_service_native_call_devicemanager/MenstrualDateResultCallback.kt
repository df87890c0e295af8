/*
 * Handles the Flutter side's reply to the sendMenstrualDate channel call and turns it into a
 * TransCommonResponse for the caller's IDeviceCallback. Only a successful, non-null byte reply
 * reaches that callback. Error and notImplemented replies are written to the log and go no
 * further.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class MenstrualDateResultCallback constructor(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                              private val callback: IDeviceCallback<TransCommonResponse>) : MethodChannel.Result {

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendMenstrualDate on success")
        // On a null reply the method returns silently. Any non-ByteArray value fails the cast with
        // a ClassCastException before decoding is tried.
        val resultBytes = result as ByteArray? ?: return
        val response = TransCommonResponse.parseFrom(resultBytes)
        callback.onResult(response)
    }

    /**
     * Only the code and message go to the log; errorDetails is dropped.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val log = "callDeviceManager invokeMethod sendMenstrualDate error errorCode:$errorCode errorMessage:$errorMessage"
        Log.e("NativeCallDevicemanagerPlugin", log)
    }

    override fun notImplemented() {
        val log = "callDeviceManager invokeMethod sendMenstrualDate notImplemented"
        Log.i("NativeCallDevicemanagerPlugin", log)
    }

}
