/*
 * Requests the time format from the Dart side over the plugin's method channel with no arguments,
 * and TimeFormatResultHandler later decodes the reply for the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormat

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryTimeFormat(result: IDeviceCallback<TransTimeFormat>) {
    mChannel.invokeMethod(
        "queryTimeFormat",
        null,
        TimeFormatResultHandler(this, result)
    )
}
