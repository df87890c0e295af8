/*
 * Asks the Dart side, over the plugin's method channel, for the notification switch settings,
 * sending no arguments, and gives the reply to a NotificationsSwitchSettingResult that wraps the
 * caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransNotificationsSwitchSetting

/**
 *
 * 查询通知开关设置
 *
 */
internal fun queryNotificationsSwitchSetting(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransNotificationsSwitchSetting>
){
    plugin.mChannel.invokeMethod(
        "queryNotificationsSwitchSetting",
        null,
        NotificationsSwitchSettingResult(plugin,callback)
    )
}
