/*
 * Requests nap sleep records from the Dart side over the plugin's method channel. It sends the
 * TransSleepDataRequest as bytes and delivers the decoded TransDailySleepDataList to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDailySleepDataList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSleepDataRequest
import io.flutter.plugin.common.MethodChannel

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryNapSleepData(
    transSleepDataRequest: TransSleepDataRequest,
    callback: IDeviceCallback<TransDailySleepDataList>
) {
    // Although the function is declared suspend, it does not wait for the reply: invokeMethod only
    // dispatches the call, and Flutter later calls back on this Result with the reply.
    mChannel.invokeMethod("queryNapSleepData", transSleepDataRequest.toByteArray(), object : MethodChannel.Result {
        override fun success(result: Any?) {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryNapSleepData on success")
            // A null reply skips the callback, and a reply that is not a ByteArray fails the cast
            // with ClassCastException.
            val byteArray: ByteArray = result as ByteArray? ?: return
            val value: TransDailySleepDataList = TransDailySleepDataList.parseFrom(byteArray)
            callback.onResult(value)
        }

        // On error the callback is never reached, so callers waiting on it get no signal beyond
        // this log.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e(
                "NativeCallDevicemanagerPlugin",
                "callDeviceManager invokeMethod queryNapSleepData error errorCode:$errorCode errorMessage:$errorMessage"
            )
        }

        override fun notImplemented() {
            Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryNapSleepData notImplemented")
        }
    })
}
