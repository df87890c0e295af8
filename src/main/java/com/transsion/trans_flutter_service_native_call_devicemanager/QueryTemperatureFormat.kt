/*
 * Requests the temperature format from the Dart side over the plugin's method channel, with no
 * arguments.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat

fun TransFlutterServiceNativeCallDevicemanagerPlugin.queryTemperatureFormat(result: IDeviceCallback<TransTemperatureFormat>) {
    // The reply arrives later through QueryTemperatureFormatResult, and this function returns
    // before it does.
    mChannel.invokeMethod(
        "queryTemperatureFormat",
        null,
        QueryTemperatureFormatResult(this, result)
    )
}
