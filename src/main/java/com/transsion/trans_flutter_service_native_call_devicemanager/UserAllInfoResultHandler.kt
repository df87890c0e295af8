/*
 * Handles the Dart reply to queryUserAllInfo: the byte payload is decoded with
 * TransUserAllInfo.parseFrom and delivered to the caller's callback, while errors and
 * notImplemented only reach the log.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransUserAllInfo
import io.flutter.plugin.common.MethodChannel

class UserAllInfoResultHandler(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val result: IDeviceCallback<TransUserAllInfo>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.i(tag, "callDeviceManager invokeMethod queryUserAllInfo on success")
        (result as ByteArray?)?.let {
            val userAllInfo = TransUserAllInfo.parseFrom(it)
            this.result.onResult(userAllInfo)
        }
    }

    /**
     * Only errorCode and errorMessage are logged; errorDetails is dropped and no callback follows.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.e(
            tag,
            "callDeviceManager invokeMethod queryUserAllInfo error errorCode:" + errorCode +
                " errorMessage:" + errorMessage
        )
    }

    override fun notImplemented() {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.i(tag, "callDeviceManager invokeMethod queryUserAllInfo notImplemented")
    }
}
