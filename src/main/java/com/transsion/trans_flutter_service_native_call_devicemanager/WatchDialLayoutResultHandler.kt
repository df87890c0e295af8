/*
 * Handles the Dart reply to queryWatchDialLayout: its byte payload is decoded with
 * TransDialLayout.parseFrom and passed to the caller's callback, while errors and notImplemented
 * only produce log lines.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayout
import io.flutter.plugin.common.MethodChannel

class WatchDialLayoutResultHandler(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val result: IDeviceCallback<TransDialLayout>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.i(tag, "callDeviceManager invokeMethod queryWatchDialLayout on success")
        (result as ByteArray?)?.let {
            val watchDialLayout = TransDialLayout.parseFrom(it)
            this.result.onResult(watchDialLayout)
        }
    }

    /**
     * errorDetails is left out of the log, and the caller's callback gets no result from this
     * path.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.e(
            tag,
            "callDeviceManager invokeMethod queryWatchDialLayout error errorCode:" + errorCode +
                " errorMessage:" + errorMessage
        )
    }

    override fun notImplemented() {
        val tag = "NativeCallDevicemanagerPlugin"
        Log.i(tag, "callDeviceManager invokeMethod queryWatchDialLayout notImplemented")
    }
}
