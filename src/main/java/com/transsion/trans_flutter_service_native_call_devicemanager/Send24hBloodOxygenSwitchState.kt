/*
 * Sends the 24-hour blood oxygen switch state over mChannel as a serialized TransCommonBoolean
 * under "send24hBloodOxygenSwitchState". The reply goes to a
 * Send24hBloodOxygenSwitchStateResultCallback that wraps the caller's callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

internal fun TransFlutterServiceNativeCallDevicemanagerPlugin.send24hBloodOxygenSwitchState(
    transCommonBoolean : TransCommonBoolean, callback: IDeviceCallback<TransCommonResponse>
) {
    mChannel.invokeMethod(
        "send24hBloodOxygenSwitchState",
        transCommonBoolean.toByteArray(),
        Send24hBloodOxygenSwitchStateResultCallback(this, callback)
    )
}
