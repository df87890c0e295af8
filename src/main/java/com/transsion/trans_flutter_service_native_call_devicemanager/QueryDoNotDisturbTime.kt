/*
 * Sends queryDoNotDisturbTime with no arguments over the plugin's method channel, and a
 * QueryDoNotDisturbTimeResult passes the Dart side's answer to the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDoNotDisturbTime

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryDoNotDisturbTime(
    callback: IDeviceCallback<TransDoNotDisturbTime>
) {
    mChannel.invokeMethod(
        "queryDoNotDisturbTime",
        null,
        QueryDoNotDisturbTimeResult(this, callback)
    )
}
