/*
 * Holds a TransPushMessage. When a coroutine invokes it, it turns the message into bytes and sends
 * it to Flutter through the plugin's mChannel as "sendPushMessage". The call returns once
 * dispatched, and PushMessageResult later delivers the response to callback.
 */
package com.transsion.trans_flutter_service_native_call_devicemanager

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPushMessage
import kotlinx.coroutines.CoroutineScope

internal class PushMessageSender(
    private val plugin: TransFlutterServiceNativeCallDevicemanagerPlugin,
    private val transPushMessage: TransPushMessage,
    private val callback: IDeviceCallback<TransCommonResponse>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        plugin.mChannel.invokeMethod("sendPushMessage", transPushMessage.toByteArray(), PushMessageResult(plugin,callback))
    }
}
