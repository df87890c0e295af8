/*
 * Asks the Dart side over the plugin's method channel for queryBrightScreenTime, sending no
 * arguments, and routes the asynchronous reply to a QueryBrightScreenTimeResult holding the
 * caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryBrightScreenTime(
    callback: IDeviceCallback<TransCommonNumber>
) {
    mChannel.invokeMethod(
        "queryBrightScreenTime",
        null,
        QueryBrightScreenTimeResult(this, callback)
    )
}
