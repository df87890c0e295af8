/*
 * Asks the Dart side, over the plugin's method channel, for the 24-hour heart rate switch state.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

/**
 * query 24h Heart Rate Switch state
 */
fun query24hHeartRateSwitchState(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransCommonBoolean>
) {
    // No arguments are sent, and the reply is delivered asynchronously to
    // Query24hHeartRateSwitchResult, which decodes it for the callback.
    plugin.mChannel.invokeMethod(
      "query24hHeartRateSwitchState",
      null,
      Query24hHeartRateSwitchResult(plugin, callback))
}
