/*
 * Requests the world clock list over the plugin's method channel without arguments;
 * WorldClockListResult later turns the byte reply into a TransWorldClockList for callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockList

internal fun queryWorldClockList(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransWorldClockList>
) {
    plugin.mChannel.invokeMethod(
        "queryWorldClockList",
        null,
        WorldClockListResult(plugin, callback)
    )
}
