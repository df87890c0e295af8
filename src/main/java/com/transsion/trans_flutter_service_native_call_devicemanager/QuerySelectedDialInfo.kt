/*
 * Requests information on the selected watch dial from the Dart side over the method channel.
 * QuerySelectedDialInfoResult receives the answer asynchronously.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo

/**
 * 查询表盘信息
 * @param callback callback查询结果回调TransDialLayoutInfo
 */
fun TransFlutterServiceNativeCallDevicemanagerPlugin.querySelectedDialInfo(callback: IDeviceCallback<TransDialLayoutInfo>) {
    // The call carries no arguments. The result object holds the callback for the later reply.
    mChannel.invokeMethod(
        "querySelectedDialInfo",
        null,
        QuerySelectedDialInfoResult(this, callback)
    )
}
