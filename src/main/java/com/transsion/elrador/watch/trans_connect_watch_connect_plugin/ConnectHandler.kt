/*
 * Handles a connect request from Flutter. It decodes the device description, picks a
 * vendor-specific controller from the ODM name and stores it as the shared channel's
 * stateListener. It then starts the connection, answering the reply through ConnectCallback. The
 * bond, disconnect and remove handlers act only on that stored controller, so connect must succeed
 * before they do anything.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import android.util.Log
import com.transsion.healthlife.elrador_protocol_adapter.impl.v1.OdmTCConnectGaldaViaV1
import com.transsion.healthlife.watch_ute_adapter.UteGaldaViaAdapter
import com.transsion.healthlife.watch_vp.VpConnectImpl
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import com.transsion.elrador.watch.plugin.connect.model.TcOdm.TCOdmName
import connect2.ConnectController
import io.flutter.plugin.common.BasicMessageChannel

class ConnectHandler(val channel: ElraDorGaldaViaChannelImpl) :
    BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The message must be a list whose first element holds the serialized TCDeviceInfo bytes;
        // any other shape throws a cast exception here.
        val args = message as List<*>
        val bytes = args[0] as ByteArray
        val callback = createConnectReply(reply)
        val deviceInfo = TCDeviceInfo.parseFrom(bytes)
        val odmName = deviceInfo.odmName
        val deviceRemoteId = deviceInfo.deviceRemoteId

        Log.d("GaldaViaChannelImpl", "connect odmName:${odmName},deviceRemoteId:${deviceRemoteId}")

        // The watch vendor decides which adapter handles the connection
        var connectController: ConnectController? = null
        when (odmName) {
            TCOdmName.ODM_UTE -> {
                connectController = UteGaldaViaAdapter(channel.application,channel)
            }
            TCOdmName.ODM_VEP -> {
                connectController = VpConnectImpl(channel.application, channel)
            }
            TCOdmName.ODM_QC, TCOdmName.ODM_CRP, TCOdmName.ODM_TOP_STEP, TCOdmName.ODM_CODING,TCOdmName.ODM_WIZWL,TCOdmName.ODM_QIWO ->{
                connectController = OdmTCConnectGaldaViaV1(channel.application,odmName,channel)
            }
            else -> {
                // Unlisted ODM names throw here, before stateListener is assigned, so any
                // previously stored controller stays in place.
                throw IllegalArgumentException("Unsupported ODM name: $odmName")
            }
        }
        if (connectController != null) {
            channel.stateListener = connectController
            connectController.connect(deviceInfo, ConnectCallback(callback))
        }
    }
}
