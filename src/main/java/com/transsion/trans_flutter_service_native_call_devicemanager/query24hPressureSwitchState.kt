/*
 * Asks the Dart side, over the plugin's method channel, for the 24-hour pressure switch state.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

/**
 * query 24h Pressure Switch state
 */
fun query24hPressureSwitchState(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransCommonBoolean>
) {
    // No arguments are sent, and the reply is delivered asynchronously to
    // Query24hPressureSwitchResult, which decodes it for the callback.
    plugin.mChannel.invokeMethod(
      "query24hPressureSwitchState",
      null,
      Query24hPressureSwitchResult(plugin, callback)
    )
}
