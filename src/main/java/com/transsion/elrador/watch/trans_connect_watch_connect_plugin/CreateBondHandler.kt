/*
 * Forwards a bond-creation request from Flutter to the controller stored on the shared channel,
 * replying through CreateBondCallback.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import android.util.Log
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import io.flutter.plugin.common.BasicMessageChannel
import kotlin.Result

class CreateBondHandler(val channel: ElraDorGaldaViaChannelImpl) :
    BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<*>
        val bytes = args[0] as ByteArray
        val callback = createCreateBondReply(reply)
        // When no controller has been stored, the reply gets false at once and the payload bytes
        // are never parsed.
        if (channel.stateListener != null) {
            val deviceInfo = TCDeviceInfo.parseFrom(bytes)
            val odmName = deviceInfo.odmName
            val deviceRemoteId = deviceInfo.deviceRemoteId
            Log.d("GaldaViaChannelImpl", "createBond odmName:${odmName},deviceRemoteId:${deviceRemoteId}")
            channel.stateListener?.createBond(deviceInfo, CreateBondCallback(callback))
        } else {
            callback(Result.success(false))
        }
    }

}
