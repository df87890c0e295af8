/*
 * Receives the Flutter reply to the queryElectronCard channel call and converts it into a
 * TransElectronCardTotalInfo for the native side. queryElectronCard builds one instance per call
 * and gives it to invokeMethod. The reply later lands in one of its three methods, and only
 * success forwards anything to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardTotalInfo
import io.flutter.plugin.common.MethodChannel

/**
 * queryElectronCard result
 *
 * @param plugin [TransFlutterServiceNativeCallDevicemanagerPlugin]
 * @param callback [IDeviceCallback]
 */
internal class ElectronCardResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransElectronCardTotalInfo>
) : MethodChannel.Result {

    /**
     * Logs a failure reported by Flutter.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // Logs only the code and message. errorDetails is not used and the callback is not called.
        Log.e(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryElectronCard error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * Without implementation.
     */
    override fun notImplemented() {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryElectronCard notImplemented"
        )
    }

    /**
     * Parses the returned bytes and passes the result to the callback.
     */
    override fun success(result: Any?) {
        Log.i(
            "NativeCallDevicemanagerPlugin",
            "callDeviceManager invokeMethod queryElectronCard on success"
        )
        // The nullable cast plus elvis returns early on a null reply. A non-null reply that is not
        // a ByteArray throws here.
        val bytes = result as ByteArray? ?: return
        callback.onResult(TransElectronCardTotalInfo.parseFrom(bytes))
    }

}
