/*
 * Sends clearHistoryAthenaTrackEvent with no arguments over mChannel. The function returns once
 * the call is dispatched, and any reply reaches the callback only through
 * ClearHistoryAthenaTrackEventResult.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.clearHistoryAthenaTrackEvent(
    callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod(
        "clearHistoryAthenaTrackEvent",
        null,
        ClearHistoryAthenaTrackEventResult(this, callback)
    )
}
