/*
 * Forwards a GPS signal quality setting from native code to Dart through the plugin's method
 * channel.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGpsSignalQualityInfo

/**
 * 设置GPS信号指示
 */
fun sendAppGpsSignalQuality(plugin: TransFlutterServiceNativeCallDevicemanagerPlugin, config: TransGpsSignalQualityInfo, callback: IDeviceCallback<TransCommonResponse>) {
    // invokeMethod returns at once; GpsSignalQualityResultCallback receives the reply and decodes
    // it for callback.
    plugin.mChannel.invokeMethod("sendAppGpsSignalQuality", config.toByteArray(), GpsSignalQualityResultCallback(plugin, callback))
}
