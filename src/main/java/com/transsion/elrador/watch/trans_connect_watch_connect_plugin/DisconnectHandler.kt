/*
 * Forwards a disconnect request from Flutter to the controller held in the shared channel's
 * stateListener. It decodes TCDeviceInfo from the first list element and answers the reply through
 * DisconnectCallback.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import android.util.Log
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import io.flutter.plugin.common.BasicMessageChannel
import kotlin.Result

class DisconnectHandler(val channel: ElraDorGaldaViaChannelImpl) :
    BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<*>
        val bytes = args[0] as ByteArray
        val callback = createDisconnectReply(reply)
        val stateListener = channel.stateListener
        // With no stored controller, the reply gets false at once and the payload bytes are never
        // parsed.
        if (stateListener != null) {
            val deviceInfo = TCDeviceInfo.parseFrom(bytes)
            val odmName = deviceInfo.odmName
            val deviceRemoteId = deviceInfo.deviceRemoteId
            Log.d("GaldaViaChannelImpl", "disconnect odmName:${odmName},deviceRemoteId:${deviceRemoteId}")
            channel.stateListener?.disconnect(deviceInfo, DisconnectCallback(callback))
        } else {
            callback(Result.success(false))
        }
    }

}
