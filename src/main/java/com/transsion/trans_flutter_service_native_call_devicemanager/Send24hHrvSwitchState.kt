/*
 * Sends the 24-hour HRV switch state as TransCommonBoolean bytes on mChannel under
 * "send24hHRVSwitchState". The reply is routed to Send24hHrvSwitchStateResultCallback, which holds
 * the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.send24hHRVSwitchState(
    transCommonBoolean : TransCommonBoolean, callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod(
        "send24hHRVSwitchState",
        transCommonBoolean.toByteArray(),
        Send24hHrvSwitchStateResultCallback(this, callback)
    )
}
