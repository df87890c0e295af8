/*
 * Processes the Flutter side's reply to the syncTime channel call. When the call succeeds, the
 * byte reply is parsed into a TransCommonResponse and delivered to the callback. Error and
 * notImplemented replies are only written to the log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SyncTimeResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        android.util.Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncTime on success")
        // On a null reply, this line returns early and nothing reaches the callback. A reply of
        // any type other than ByteArray makes the cast throw ClassCastException.
        val res = result as ByteArray? ?: return
        val ret = TransCommonResponse.parseFrom(res)
        callback.onResult(ret)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        android.util.Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncTime error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        android.util.Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod syncTime notImplemented")
    }
}
