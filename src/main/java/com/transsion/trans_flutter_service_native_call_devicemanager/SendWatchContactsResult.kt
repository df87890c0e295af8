/*
 * Handles the reply to the "sendWatchContacts" call, parsing a successful byte reply into a
 * TransCommonResponse and passing it to the caller's IDeviceCallback. Flutter reports each call
 * through one of error, notImplemented or success, and the first two only write to the log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendWatchContactsResult(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                              private val callback: IDeviceCallback<TransCommonResponse>): MethodChannel.Result {

    /**
     * The callback is not called here, so a caller waiting for a response gets none after a
     * Dart-side error.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchContacts error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchContacts notImplemented")
    }

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendWatchContacts on success")
        (result as ByteArray?)?.let {
            // Parsing and the callback run only for a non-null reply. A null reply is dropped
            // silently, and a reply that is not a ByteArray makes the cast above throw.
            val transCommonResponse = TransCommonResponse.parseFrom(it)
            callback.onResult(transCommonResponse)
        }
    }
}
