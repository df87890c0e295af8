/*
 * Carries the Dart reply to sendAppGpsState back to the native caller. Success bytes are decoded
 * into a TransCommonResponse and given to the stored IDeviceCallback, while error and
 * notImplemented replies only write a log line.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

import io.flutter.plugin.common.MethodChannel

class AppGpsStateResultCallback(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                private val callback: IDeviceCallback<TransCommonResponse>) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsState on success")
        // Dart must answer with a Uint8List for this value to be a ByteArray; a null answer ends
        // here with no onResult call.
        val byteArrayResult = result as ByteArray? ?: return
        val commonResponse: TransCommonResponse = TransCommonResponse.parseFrom(byteArrayResult)
        callback.onResult(commonResponse)
    }

    /**
     * The code and message are logged under the shared tag, and errorDetails is dropped.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsState error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendAppGpsState notImplemented")
    }
}
