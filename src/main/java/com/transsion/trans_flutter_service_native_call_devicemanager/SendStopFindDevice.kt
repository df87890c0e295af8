/*
 * Sends a stop find device request to the Dart side through the plugin's method channel. The reply
 * goes to a SendStopFindDeviceResultCallback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

internal suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendStopFindDevice(
    callback: IDeviceCallback<TransCommonResponse>
) {
    // No arguments are passed, so the method name alone identifies the request, and a reply still
    // comes back through the result object.
    mChannel.invokeMethod(
        "sendStopFindDevice",
        null,
        SendStopFindDeviceResultCallback(this@sendStopFindDevice, callback)
    )
}
