/*
 * Sends an alarm setting to Dart over the plugin's channel.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

/**
 * SendAlarmInfo
 */
fun sendAlarmInfo(plugin: TransFlutterServiceNativeCallDevicemanagerPlugin, config: TransAlarmInfo, callback: IDeviceCallback<TransCommonResponse>) {
    // The config is serialized with toByteArray so the channel codec can carry it;
    // AlarmInfoResultCallback later decodes the reply for callback.
    plugin.mChannel.invokeMethod("sendAlarmInfo", config.toByteArray(), AlarmInfoResultCallback(plugin, callback))
}
