/*
 * Sends queryWatchGoal over the plugin's method channel with the request serialized by toByteArray
 * as the only argument. It returns before any reply arrives, and WatchGoalResult later decodes
 * that reply into a TransCommonNumber for callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalTypeRequest

internal fun queryWatchGoal(plugin: TransFlutterServiceNativeCallDevicemanagerPlugin, value: TransGoalTypeRequest, callback: IDeviceCallback<TransCommonNumber>): Unit {
    plugin.mChannel.invokeMethod(
        "queryWatchGoal",
        value.toByteArray(),
        WatchGoalResult(plugin, callback)
    )
}
