/*
 * Asks the Dart side, over the plugin's method channel, to start a blood oxygen measurement. The
 * reply is routed to the caller's callback through StartMeasureBloodOxygenResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

/**
 * 开始一次血氧测量
 * @param callback IDeviceCallback<TransCommonResponse>
 */
fun TransFlutterServiceNativeCallDevicemanagerPlugin.startMeasureBloodOxygen(
    callback: IDeviceCallback<TransCommonResponse>

) {
    // No arguments are needed, so null is passed as the channel payload.
    mChannel.invokeMethod(
        "startMeasureBloodOxygen",
        null,
        StartMeasureBloodOxygenResult(this, callback)
    )
}
