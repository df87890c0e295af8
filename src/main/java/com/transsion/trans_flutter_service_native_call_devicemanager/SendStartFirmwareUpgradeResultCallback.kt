/*
 * Handles the Dart side's reply to the sendStartFirmwareUpgrade channel call. Error and
 * not-implemented replies are only logged. A success reply carrying bytes is decoded into a
 * TransCommonResponse and delivered to the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

class SendStartFirmwareUpgradeResultCallback(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callBack: IDeviceCallback<TransCommonResponse>
): MethodChannel.Result {

    /**
     * The callback is not called here, so a caller waiting on onResult receives nothing for a
     * failed call.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStartFirmwareUpgrade error errorCode:${errorCode} errorMessage:${errorMessage}")
    }

    /**
     * This is reached when no Dart handler matches the method name. It is only logged, and the
     * caller's callback is not invoked.
     */
    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStartFirmwareUpgrade notImplemented")
    }

    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendStartFirmwareUpgrade on success")
        // A null reply ends here with no callback. Any non-null value that is not a ByteArray
        // throws at the cast.
        val data = result as ByteArray? ?: return
        // The !! turns a null parse result into an exception rather than a null passed to the
        // callback.
        val response = TransCommonResponse.parseFrom(data)!!
        callBack.onResult(response)
    }
}
