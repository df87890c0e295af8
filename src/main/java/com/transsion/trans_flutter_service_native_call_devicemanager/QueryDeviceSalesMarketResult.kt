/*
 * Turns the channel reply for queryDeviceSalesMarket into a callback result. A successful byte
 * payload is decoded by TransSalesMarketInfo.parseFrom and delivered once to the callback. The
 * error and notImplemented outcomes only write a log line.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSalesMarketInfo

import io.flutter.plugin.common.MethodChannel

class QueryDeviceSalesMarketResult(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val callback: IDeviceCallback<TransSalesMarketInfo>
) : MethodChannel.Result {
    private val TAG = "NativeCallDevicemanagerPlugin"
    override fun success(result: Any?) {
        Log.i(TAG, "callDeviceManager invokeMethod queryDeviceSalesMarket on success")
        // Inside let the payload is already non-null, so the nullable cast still passes parseFrom
        // a ByteArray. A null payload means no callback, and any other payload type throws
        // ClassCastException.
        result?.let {
            callback.onResult(
                TransSalesMarketInfo.parseFrom(result as ByteArray?),
            )
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e(
            TAG,
            "callDeviceManager invokeMethod queryDeviceSalesMarket error errorCode:$errorCode errorMessage:$errorMessage"
        )
    }

    /**
     * Reached when the Dart side has no handler for this method name, and the callback is not
     * called.
     */
    override fun notImplemented() {
        Log.i(TAG, "callDeviceManager invokeMethod queryDeviceSalesMarket notImplemented")
    }
}
