/*
 * Requests queryDeviceSalesMarket from the Dart side over the plugin's method channel with null
 * arguments. The reply goes to a QueryDeviceSalesMarketResult that wraps the given callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSalesMarketInfo

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryDeviceSalesMarket(
    callback: IDeviceCallback<TransSalesMarketInfo>
) {
    mChannel.invokeMethod(
        "queryDeviceSalesMarket",
        null,
        QueryDeviceSalesMarketResult(this, callback)
    )
}
