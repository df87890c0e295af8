/*
 * Asks the Dart side, over the plugin's method channel, to start a firmware upgrade for the given
 * file info. The reply is handed to SendStartFirmwareUpgradeResultCallback, which passes the
 * parsed response on.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareFileInfo

internal suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendStartFirmwareUpgrade(
    transFirmwareFileInfo: TransFirmwareFileInfo,
    callback: IDeviceCallback<TransCommonResponse>
) {
    // The file info goes over as the bytes from toByteArray, and the reply is read back with
    // TransCommonResponse.parseFrom, so both sides must agree on these encodings.
    mChannel.invokeMethod(
        "sendStartFirmwareUpgrade",
        transFirmwareFileInfo.toByteArray(),
        SendStartFirmwareUpgradeResultCallback(this@sendStartFirmwareUpgrade, callback)
    )
}
