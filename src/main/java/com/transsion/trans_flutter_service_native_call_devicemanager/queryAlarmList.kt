/*
 * Asks the Dart side for the alarm list over the plugin's method channel, sending no arguments;
 * QueryAlarmListResult decodes the asynchronous reply for the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAlarmList

fun queryAlarmList(
    plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    callback: IDeviceCallback<TransAlarmList>
) {

  plugin.mChannel.invokeMethod(
      "queryAlarmList",
      null,
      QueryAlarmListResult(plugin, callback)
  )
}
