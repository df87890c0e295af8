/*
 * Asks the Dart side, over the plugin's method channel, for the sedentary reminder time. The reply
 * arrives asynchronously in a QuerySedentaryRemindTimeResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo

/**
 * 查询久坐提醒时间
 * @param callback callback结果回调TransSedentaryRemindInfo
 */
fun TransFlutterServiceNativeCallDevicemanagerPlugin.querySedentaryRemindTime(callback: IDeviceCallback<TransSedentaryRemindInfo>) {
    // No arguments are sent. The result object keeps the callback until Flutter answers.
    mChannel.invokeMethod(
        "querySedentaryRemindTime",
        null,
        QuerySedentaryRemindTimeResult(this, callback)
    )
}
