/*
 * Forwards a bond-removal request from Flutter to the stored controller. It decodes TCDeviceInfo
 * from the first list element and replies through RemoveBondCallback.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import android.util.Log
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import io.flutter.plugin.common.BasicMessageChannel
import kotlin.Result

class RemoveBondHandler(val channel: ElraDorGaldaViaChannelImpl) :
    BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<*>
        val bytes = args[0] as ByteArray
        val callback = createRemoveBondReply(reply)
        if (channel.stateListener != null) {
            val deviceInfo = TCDeviceInfo.parseFrom(bytes)
            val odmName = deviceInfo.odmName
            val deviceRemoteId = deviceInfo.deviceRemoteId
            Log.d("GaldaViaChannelImpl", "removeBond odmName:${odmName},deviceRemoteId:${deviceRemoteId}")

            channel.stateListener?.removeBond(deviceInfo, RemoveBondCallback(callback))
        } else {
            // With no stored controller, the reply is a success carrying Unit, the same value a
            // completed removal returns, and the payload is never parsed.
            callback(Result.success(Unit))
        }
    }
}
