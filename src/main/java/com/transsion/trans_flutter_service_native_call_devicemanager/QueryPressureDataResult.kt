/*
 * Receives the Dart side's reply to queryPressureData and turns a byte-array result into a
 * TransPressureList for the device callback. Error and notImplemented replies are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPressureList
import io.flutter.plugin.common.MethodChannel

/**
 * Each instance serves one invokeMethod call and holds the callback that should receive the
 * decoded list.
 */
class QueryPressureDataResult(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                              private val callback: IDeviceCallback<TransPressureList>): MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryPressureData on success")
        // A null result returns here without calling callback. A non-null value that is not a
        // ByteArray makes the cast throw.
        val transPressureList: ByteArray = result as ByteArray? ?: return
        // If parseFrom throws on malformed bytes, the exception leaves success because nothing
        // here catches it.
        val pressureList: TransPressureList = TransPressureList.parseFrom(
            transPressureList
        )
        callback.onResult(pressureList)
    }

    /**
     * Only the log records the failure, and callback is not called.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryPressureData error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryPressureData notImplemented")
    }
}
