/*
 * Completes a querySedentaryRemindTime channel call. Bytes from the Dart side become a
 * TransSedentaryRemindInfo, which is handed to the device callback. Error and notImplemented
 * replies stop at a log entry.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo
import io.flutter.plugin.common.MethodChannel

class QuerySedentaryRemindTimeResult(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                     private val callback: IDeviceCallback<TransSedentaryRemindInfo>) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySedentaryRemindTime on success")
        // A null result exits without notifying callback, and a non-ByteArray result fails the
        // cast with an exception.
        val transSedentaryRemindInfo: ByteArray = result as ByteArray? ?: return
        // An exception raised by parseFrom is not caught here and leaves success before callback
        // runs.
        val sedentaryRemindInfo: TransSedentaryRemindInfo =
            TransSedentaryRemindInfo.parseFrom(transSedentaryRemindInfo)
        callback.onResult(sedentaryRemindInfo)
    }

    /**
     * The failure is written to the error log only, and callback is not invoked.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySedentaryRemindTime error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySedentaryRemindTime notImplemented")
    }
}
