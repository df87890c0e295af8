/*
 * Sends a sport status request over the plugin's method channel as bytes and routes the Dart
 * side's reply to the caller's callback through a SendSportStatusResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSendSportStatusRequest

internal suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendSportStatus(
    transSendSportStatusRequest: TransSendSportStatusRequest,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // Nothing is awaited here: invokeMethod returns once the call is posted, and the answer
    // arrives later on the result object.
    mChannel.invokeMethod(
        "sendSportStatus",
        transSendSportStatusRequest.toByteArray(),
        SendSportStatusResult(this@sendSportStatus, callback)
    )
}
