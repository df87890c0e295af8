/*
 * Requests all user info from the Dart side over the plugin's method channel with no arguments,
 * and UserAllInfoResultHandler later decodes the reply for the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransUserAllInfo

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryUserAllInfo(result: IDeviceCallback<TransUserAllInfo>) {
    mChannel.invokeMethod(
        "queryUserAllInfo",
        null,
        UserAllInfoResultHandler(this, result)
    )
}
