/*
 * Receives the reply to a queryNotificationsSwitchSetting call made over a Flutter method channel.
 * It decodes the returned bytes into a TransNotificationsSwitchSetting and passes that to the
 * given callback, while errors and missing handlers are only logged.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransNotificationsSwitchSetting
import io.flutter.plugin.common.MethodChannel

class NotificationsSwitchSettingResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransNotificationsSwitchSetting>,
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryNotificationsSwitchSetting on success"
        )
        // A null reply returns here without calling the callback. A non-null reply that is not a
        // ByteArray throws ClassCastException from this cast.
        val byteArray: ByteArray = result as ByteArray? ?: return
        val value: TransNotificationsSwitchSetting =
            TransNotificationsSwitchSetting.parseFrom(byteArray)
        callback.onResult(value)
    }

    /**
     * This only logs; the callback is not invoked, so the caller receives nothing on this path.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryNotificationsSwitchSetting error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryNotificationsSwitchSetting notImplemented"
        )
    }
}
