/*
 * Asks the Dart side, over the plugin's method channel, for the 24-hour HRV switch state.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean

/**
 * query 24h HRV Switch states
 */
fun query24hHrvSwitchState(plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
                           callback : IDeviceCallback<TransCommonBoolean>) {
    // The channel method name spells HRV in capitals, unlike this function; the Dart handler must
    // match this exact string.
    plugin.mChannel.invokeMethod("query24hHRVSwitchState",
        null,
        Query24hHrvSwitchResult(plugin, callback)
    )
}
