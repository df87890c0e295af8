/*
 * Asks the Flutter side over the plugin's mChannel for the firmware version and passes the decoded
 * TransFirmwareVersionInfo to the caller's callback. The request carries no arguments. The reply
 * arrives asynchronously through the anonymous MethodChannel.Result, so the function returns
 * before any callback fires.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import io.flutter.plugin.common.MethodChannel

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryFirmwareVersion(callback: IDeviceCallback<TransFirmwareVersionInfo>) {
    mChannel.invokeMethod(
        "queryFirmwareVersion",
        null,
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryFirmwareVersion on success")
                // A null reply returns here without calling the callback, and a non-null reply
                // that is not a ByteArray makes the cast throw.
                val callbackData = result as ByteArray? ?: return
                val firmwareVersionInfo = TransFirmwareVersionInfo.parseFrom(callbackData)
                callback.onResult(firmwareVersionInfo)
            }

            // Errors and notImplemented are only logged, so callback.onResult is never called in
            // either case.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryFirmwareVersion error errorCode:$errorCode errorMessage:$errorMessage")
            }

            override fun notImplemented() {
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryFirmwareVersion notImplemented")
            }
        }
    )
}
