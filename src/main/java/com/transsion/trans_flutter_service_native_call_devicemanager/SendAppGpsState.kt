/*
 * Pushes the app's GPS state to the Dart side over the plugin's method channel.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

/**
 * 设置GPS状态
 */
fun sendAppGpsState(plugin: TransFlutterServiceNativeCallDevicemanagerPlugin, config: TransAppGpsStateInfo, callback: IDeviceCallback<TransCommonResponse>) {
    // The method name must match the Dart handler, and the serialized bytes arrive there as a
    // Uint8List.
    plugin.mChannel.invokeMethod("sendAppGpsState", config.toByteArray(), AppGpsStateResultCallback(plugin, callback))
}
