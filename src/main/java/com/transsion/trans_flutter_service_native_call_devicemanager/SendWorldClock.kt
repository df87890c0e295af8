/*
 * Sends world clock settings to the Dart side over the plugin's method channel as serialized
 * bytes. SendWorldClockResult receives the reply and reports it to the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock

/**
 * 发送世界时钟信息
 * @param transWorldClock TransWorldClock
 * @param callback IDeviceCallback<TransCommonResponse>
 */
fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendWorldClock(
    transWorldClock: TransWorldClock,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The method name must match the Dart handler. The call does not block: the parsed response
    // reaches callback later, through SendWorldClockResult.
    mChannel.invokeMethod(
        "sendWorldClock",
        transWorldClock.toByteArray(),
        SendWorldClockResult(this, callback)
    )
}
