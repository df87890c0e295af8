/*
 * Sends a TransCommonBoolean as bytes to the "sendSedentarySwitchState" method on mChannel.
 * SedentarySwitchStateResultCallback parses the reply and passes it to callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendSedentarySwitchState(
    transCommonBoolean: TransCommonBoolean,
    callback: IDeviceCallback<TransCommonResponse>,
) {
    // Nothing is returned here; the outcome reaches callback only through the result handler once
    // the other side replies.
    mChannel.invokeMethod(
        "sendSedentarySwitchState",
        transCommonBoolean.toByteArray(),
        SedentarySwitchStateResultCallback(
            this,
            callback
        )
    )
}
