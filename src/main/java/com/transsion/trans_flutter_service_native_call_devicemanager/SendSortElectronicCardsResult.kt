/*
 * Receives Flutter's reply to the card sort request. A byte payload on success is decoded into a
 * TransCommonResponse and handed to the callback. Error and not-implemented replies are only
 * logged, so the callback gets nothing in those cases.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Handles the Flutter reply to "sendSortElectronicCards" and forwards the decoded response to the callback.
 */
internal class SendSortElectronicCardsResult (private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                              private val callback: IDeviceCallback<TransCommonResponse>
) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortElectronicCards on success")
        // A null reply returns early without calling the callback, and a non-null value that is
        // not a ByteArray makes the cast throw.
        val bytes = result as ByteArray? ?: return
        // If decoding throws, onResult is never reached.
        val response = TransCommonResponse.parseFrom(bytes)
        callback.onResult(response)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortElectronicCards error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod sendSortElectronicCards notImplemented")
    }
}
