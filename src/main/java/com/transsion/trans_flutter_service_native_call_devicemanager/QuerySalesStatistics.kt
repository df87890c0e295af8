/*
 * Requests sales statistics from the Dart side over the plugin's method channel without arguments.
 * The asynchronous reply is handled by QuerySalesStatisticsResult, which reports the decoded info
 * to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSalesStatisticsInfo

/**
 *
 * 查询销售统计信息
 *
 */
internal fun querySalesStatistics(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransSalesStatisticsInfo>
){
    plugin.mChannel.invokeMethod(
        "querySalesStatistics",
        null,
        QuerySalesStatisticsResult(plugin,callback)
    )
}
