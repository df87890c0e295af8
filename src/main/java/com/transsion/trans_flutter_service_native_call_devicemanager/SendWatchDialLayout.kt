/*
 * Sends a watch dial layout to the Flutter side over the plugin's method channel and routes the
 * reply to the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayout

fun sendWatchDialLayout(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    transDialLayout: TransDialLayout,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The call returns at once, and WatchDialLayoutResult later parses the reply bytes and
    // forwards them to callback.
    plugin.mChannel.invokeMethod(
        "sendWatchDialLayout",
        transDialLayout.toByteArray(),
        WatchDialLayoutResult(plugin, callback)
    )
}
