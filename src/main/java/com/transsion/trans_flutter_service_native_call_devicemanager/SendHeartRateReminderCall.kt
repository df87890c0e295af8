/*
 * Encodes a TransHeartRateReminder with toByteArray and sends it as "sendHeartRateReminder"
 * through the plugin's mChannel. HeartRateReminderResult then delivers the reply to the callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransHeartRateReminder

internal class SendHeartRateReminderCall(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val transHeartRateReminder: TransHeartRateReminder,
    private val callback: IDeviceCallback<TransCommonResponse>)  {

    suspend fun send() {
        // invokeMethod does not block, so send returns before the answer. An error or a null
        // answer never reaches the callback.
        plugin.mChannel.invokeMethod(
            "sendHeartRateReminder",
            transHeartRateReminder.toByteArray(),
            HeartRateReminderResult(plugin, callback)
        )
    }
}
