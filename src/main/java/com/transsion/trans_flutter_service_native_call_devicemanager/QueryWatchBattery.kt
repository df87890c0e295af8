/*
 * Requests the watch battery value from the Dart side over the method channel with no arguments,
 * and WatchBatteryResultHandler decodes the reply as TransCommonNumber for the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryWatchBattery(result: IDeviceCallback<TransCommonNumber>) {
    mChannel.invokeMethod(
        "queryWatchBattery",
        null,
        WatchBatteryResultHandler(this, result)
    )
}
