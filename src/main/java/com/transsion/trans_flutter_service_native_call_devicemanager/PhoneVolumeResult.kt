/*
 * Handles the Flutter side's answer to "sendPhoneVolume", which PhoneVolumeSender issues. Only
 * success can reach the caller's IDeviceCallback: its byte payload is parsed into a
 * TransCommonResponse and forwarded. Error and notImplemented just write to the log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

internal class PhoneVolumeResult(val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,private val callback: IDeviceCallback<TransCommonResponse>) : MethodChannel.Result {
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPhoneVolume error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPhoneVolume notImplemented")
    }

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendPhoneVolume on success")
        // A null result returns early, so callback is not called. A non-null result of any type
        // other than ByteArray makes this cast throw.
        val bytes = result as ByteArray?
        bytes?:return
        // Exceptions from parseFrom are not caught here.
        val transCommonResponse=TransCommonResponse.parseFrom(bytes)
        callback.onResult(transCommonResponse)
    }
}
