/*
 * Listens for watch connection state changes and forwards each one to Flutter as serialized bytes
 * over the onConnectStateChange message channel, using the messenger and suffix held by the
 * callback API.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import android.app.Application
import com.transsion.elrador.watch.plugin.connect.model.NotifyTcConnect
import connect2.ConnectController
import connect2.ConnectStateListener
import io.flutter.plugin.common.BasicMessageChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ElraDorGaldaViaChannelImpl(val application: Application,  val callbackApi: ElraDorGaldaViaCallbackApi
) : ElraDorGaldaViaChannelApi, ConnectStateListener {
    var stateListener: ConnectController? = null
    val mainScope = CoroutineScope(Dispatchers.Main)

    override fun onStateChanged(elraDorInfo: NotifyTcConnect.TCConnectStateInfo) {
        // Forward the serialized state to Flutter on the main thread
        mainScope.launch {
            val api = callbackApi
            val bytes = elraDorInfo.toByteArray()
            // The empty callback drops Flutter's reply, so errors such as channel-error are
            // ignored.
            val callback: (Result<Unit>) -> Unit = {}
            val suffix = api.suffix
            val channelName = "dev.flutter.pigeon.trans_connect_watch_connect_plugin.ElraDorGaldaViaCallbackApi.onConnectStateChange" +
                    (if (suffix.isNotEmpty()) ".$suffix" else "")
            val codec = ElraDorGaldaViaCallbackApi.codec
            // A new channel object is built for each change; the payload is a one-element list
            // holding the bytes.
            BasicMessageChannel<Any?>(api.binaryMessenger, channelName, codec)
                .send(listOf(bytes), ChannelReplyHandler(callback, channelName))
        }
    }

}
