/*
 * Sends the given temperature format to the Dart side over the plugin's method channel as bytes.
 * The reply goes to SendTemperatureFormatResultCallback, which passes the parsed response to the
 * caller.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureFormat

internal suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendTemperatureFormat(
    transTemperatureFormat: TransTemperatureFormat,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The call is only posted here, and the suspend function does not wait for it. The callback
    // fires later, once the Dart side answers.
    mChannel.invokeMethod(
        "sendTemperatureFormat",
        transTemperatureFormat.toByteArray(),
        SendTemperatureFormatResultCallback(this@sendTemperatureFormat, callback)
    )
}
