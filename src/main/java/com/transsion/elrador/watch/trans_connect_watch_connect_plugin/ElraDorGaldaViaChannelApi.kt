/*
 * Registers the four Flutter request channels connect, disconnect, createBond and removeBond on a
 * messenger, each tied to a handler built around one ElraDorGaldaViaChannelImpl. All four channels
 * share one lazily created ChannelMessageCodec, and passing null instead of an implementation
 * clears their handlers.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

interface ElraDorGaldaViaChannelApi {

    companion object {
        /**
         * Created on first use and reused by every channel setUp builds; it is a separate instance
         * from the codec held by ElraDorGaldaViaCallbackApi.
         */
        val codec: ChannelMessageCodec by lazy { ChannelMessageCodec() }

        /** Sets up an instance of `ElraDorGaldaViaChannelApi` to handle messages through the `binaryMessenger`. */
        fun setUp(binaryMessenger: BinaryMessenger, impl: ElraDorGaldaViaChannelImpl?) {
            val messageChannelSuffix = ""
            // The suffix is empty, so no dot is appended; with a suffix of a, the connect channel
            // name would end in connect.a.
            val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
            run {
                val channelName = "dev.flutter.pigeon.trans_connect_watch_connect_plugin.ElraDorGaldaViaChannelApi.connect$separatedMessageChannelSuffix"
                val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
                // With null, the handler is removed, so Flutter calls on this channel reach no
                // Kotlin handler; the same choice is made for each of the four channels.
                if (impl != null) {
                    channel.setMessageHandler(ConnectHandler(impl))
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channelName = "dev.flutter.pigeon.trans_connect_watch_connect_plugin.ElraDorGaldaViaChannelApi.disconnect$separatedMessageChannelSuffix"
                val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
                if (impl != null) {
                    channel.setMessageHandler(DisconnectHandler(impl))
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channelName = "dev.flutter.pigeon.trans_connect_watch_connect_plugin.ElraDorGaldaViaChannelApi.createBond$separatedMessageChannelSuffix"
                val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
                if (impl != null) {
                    channel.setMessageHandler(CreateBondHandler(impl))
                } else {
                    channel.setMessageHandler(null)
                }
            }
            run {
                val channelName = "dev.flutter.pigeon.trans_connect_watch_connect_plugin.ElraDorGaldaViaChannelApi.removeBond$separatedMessageChannelSuffix"
                val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
                if (impl != null) {
                    channel.setMessageHandler(RemoveBondHandler(impl))
                } else {
                    channel.setMessageHandler(null)
                }
            }
        }
    }
}
