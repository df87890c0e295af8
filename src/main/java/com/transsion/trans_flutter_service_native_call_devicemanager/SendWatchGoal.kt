package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalSettings

/**
 * 目标值设置
 * @param transGoalSettings TransGoalSettings
 * @param callback IDeviceCallback<TransCommonResponse>
 */
fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendWatchGoal(
    transGoalSettings: TransGoalSettings,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The name must match the Dart handler. The goal settings cross the channel as serialized
    // bytes, and SendWatchGoalResult receives the reply.
    mChannel.invokeMethod(
        "sendWatchGoal",
        transGoalSettings.toByteArray(),
        SendWatchGoalResult(this, callback)
    )
}
