/*
 * Invokes sendWatchExitFindPhone on the plugin's method channel and hands the reply to a
 * WatchExitFindPhoneResult that wraps the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

fun sendWatchExitFindPhone(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The arguments are null because this call carries no payload.
    plugin.mChannel.invokeMethod(
        "sendWatchExitFindPhone",
        null,
        WatchExitFindPhoneResult(plugin, callback)
    )
}
