/*
 * Completes a querySalesStatistics channel call: a byte-array reply is parsed into
 * TransSalesStatisticsInfo and delivered through the device callback. Errors and notImplemented
 * replies are logged and go no further.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import android.util.Log
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSalesStatisticsInfo
import io.flutter.plugin.common.MethodChannel

class QuerySalesStatisticsResult(private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                                 private val callback: IDeviceCallback<TransSalesStatisticsInfo>) : MethodChannel.Result {
    override fun success(result: Any?) {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySalesStatistics on success")
        // With a null reply, success returns before callback. A result of another type raises an
        // exception from the cast.
        val transSalesStatisticsInfo: ByteArray = result as ByteArray? ?: return
        // parseFrom reads the whole byte array, and any exception it raises escapes this method.
        val salesStatisticsInfo: TransSalesStatisticsInfo =
            TransSalesStatisticsInfo.parseFrom(transSalesStatisticsInfo)
        callback.onResult(salesStatisticsInfo)
    }

    /**
     * No callback call follows, so the caller learns of the failure only through the log.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.e("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySalesStatistics error errorCode:$errorCode errorMessage:$errorMessage")
    }

    override fun notImplemented() {
        Log.i("NativeCallDevicemanagerPlugin", "callDeviceManager invokeMethod querySalesStatistics notImplemented")
    }
}
