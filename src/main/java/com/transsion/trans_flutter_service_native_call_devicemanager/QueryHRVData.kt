/*
 * Sends a TransHRVRequest, encoded with toByteArray, to the Flutter side as "queryHRVData" and
 * decodes the byte-array reply into TransMultiDayHRV for the caller's callback. The call is
 * asynchronous: the function returns at once, and only the success path reaches the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHRVRequest
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransMultiDayHRV
import io.flutter.plugin.common.MethodChannel

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryHRVData(transHRVRequest: TransHRVRequest, callback: IDeviceCallback<TransMultiDayHRV>) {
    mChannel.invokeMethod(
        "queryHRVData",
        transHRVRequest.toByteArray(),
        object : MethodChannel.Result {
            override fun success(result: Any?) {
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHRVData on success")
                // With a null reply the callback is never called and the caller gets no signal,
                // while a reply of another type throws at the cast.
                val callbackData = result as ByteArray? ?: return
                val multiDayHRV = TransMultiDayHRV.parseFrom(callbackData)
                callback.onResult(multiDayHRV)
            }

            // Failure is logged with its code and message only, errorDetails is dropped, and the
            // callback stays uncalled.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHRVData error errorCode:$errorCode errorMessage:$errorMessage")
            }

            override fun notImplemented() {
                Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod queryHRVData notImplemented")
            }
        }
    )
}
