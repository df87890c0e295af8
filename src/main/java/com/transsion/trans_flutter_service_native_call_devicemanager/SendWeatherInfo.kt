/*
 * Sends a weather information list to the Dart side over the plugin's method channel as serialized
 * bytes. A SendWeatherInfoResult then turns the reply into a call on the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList

/**
 * 发送天气信息
 * @param transWeatherInfoList TransWeatherInfoList
 * @param callback IDeviceCallback<TransCommonResponse>
 */
fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendWeatherInfo(
    transWeatherInfoList: TransWeatherInfoList,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The call returns at once. The parsed response reaches callback later, through
    // SendWeatherInfoResult.
    mChannel.invokeMethod(
        "sendWeatherInfo",
        transWeatherInfoList.toByteArray(),
        SendWeatherInfoResult(this, callback)
    )
}
