/*
 * Serializes a TransSedentaryRemindInfo with toByteArray and sends it as the
 * "sendSedentaryRemindInfo" method on the plugin's mChannel. A SendSedentaryRemindInfoResult built
 * from this plugin and callback receives the reply.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSedentaryRemindInfo

suspend fun TransFlutterServiceNativeCallDevicemanagerPlugin.sendSedentaryRemindInfo(
    transSedentaryRemindInfo: TransSedentaryRemindInfo,
    callback: IDeviceCallback<TransCommonResponse>,
) {
    // invokeMethod returns at once, and the reply reaches callback only later through the result
    // handler.
    mChannel.invokeMethod(
        "sendSedentaryRemindInfo",
        transSedentaryRemindInfo.toByteArray(),
        SendSedentaryRemindInfoResult(
            this,
            callback
        )
    )
}
