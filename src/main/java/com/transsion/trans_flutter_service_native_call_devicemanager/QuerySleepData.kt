/*
 * Sends a sleep-data query with its request parameters to the Dart side over the method channel.
 * QuerySleepDataResult decodes the asynchronous reply into a TransDailySleepDataList for the
 * callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDailySleepDataList
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSleepDataRequest

/**
 * 查询指定时间睡眠数据
 * @param request 请求参数TransSleepDataRequest
 * @param callback 回调TransDailySleepDataList
 */
fun TransFlutterServiceNativeCallDevicemanagerPlugin.querySleepData(
    request: TransSleepDataRequest,
    callback: IDeviceCallback<TransDailySleepDataList>
) {
    // The request is serialized with toByteArray, and those bytes are the only argument of the
    // call.
    mChannel.invokeMethod("querySleepData", request.toByteArray(), QuerySleepDataResult(this, callback))
}
