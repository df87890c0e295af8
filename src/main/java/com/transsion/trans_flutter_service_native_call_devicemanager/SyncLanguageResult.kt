/*
 * Converts the Flutter side's reply to the syncLanguage channel call into a callback result.
 * Success decodes the returned bytes into a TransCommonResponse and forwards it. Error and
 * notImplemented are logged only, with the error code and message included in the error log line.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SyncLanguageResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        android.util.Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncLanguage on success")
        // A null reply returns before decoding, so the callback is not called, and a reply that is
        // not a ByteArray throws ClassCastException.
        val res = result as ByteArray? ?: return
        val ret = TransCommonResponse.parseFrom(res)
        callback.onResult(ret)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        android.util.Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncLanguage error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        android.util.Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncLanguage notImplemented")
    }
}
