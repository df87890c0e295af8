/*
 * Receives the Flutter reply to the queryDrinkWaterRemindTime channel call and turns it into a
 * TransDrinkWaterRemindTime for the native caller. queryDrinkWaterRemindTime creates one instance
 * per call and hands it to invokeMethod. The reply then lands in error, notImplemented or success,
 * and only success reaches the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDrinkWaterRemindTime
import io.flutter.plugin.common.MethodChannel

/**
 * queryDrinkWaterRemindTime result
 *
 * @param plugin [TransFlutterServiceNativeCallDevicemanagerPlugin]
 * @param callback [IDeviceCallback]
 */
internal class DrinkWaterRemindTimeResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransDrinkWaterRemindTime>
) : MethodChannel.Result {

    /**
     * Logs a failure reported by Flutter.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // Only the code and message are logged. errorDetails is ignored and the callback is left
        // uncalled.
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryDrinkWaterRemindTime error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * Without implementation.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryDrinkWaterRemindTime notImplemented"
        )
    }

    /**
     * Parses the returned bytes and passes the result to the callback.
     */
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryDrinkWaterRemindTime on success"
        )
        // A null reply returns here without calling the callback. A non-null reply that is not a
        // ByteArray makes the cast throw ClassCastException.
        val bytes = result as ByteArray? ?: return
        callback.onResult(TransDrinkWaterRemindTime.parseFrom(bytes))
    }

}
