/*
 * Handles a watch dial conversion message. It reads a ConvertNativeRequest from the first message
 * element, logs its chip and file fields, asks BridgeFactory for a converter by chip brand, stores
 * it on the shared channel for a later release message, and starts the conversion with a
 * WatchDialReplyCallback.
 */
package com.transsion.trans_flutter_lib_watch_plugin

import android.util.Log
import com.transsion.trans_flutter_lib_watch_plugin.channel.TransFlutterSellaLorChannelImpl
import converter.BridgeFactory
import io.flutter.plugin.common.BasicMessageChannel

class ConvertWatchDialMessageHandler(
    private val channel: TransFlutterSellaLorChannelImpl,
) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<Any?>
        val request = args[0] as ConvertNativeRequest
        val callback = WatchDialReplyCallback(reply)
        val chipBrandType = request.chipBrandType
        Log.d(
            "SellaLorChannelImpl",
            "convertWatchDial - chipBrandType: " + chipBrandType + ", chipType: " + request.chipType
        )
        Log.d("SellaLorChannelImpl", "File: " + request.inFilePath + " -> " + request.outFilePath)
        try {
            // The converter is chosen by the chip brand and kept for a later release
            val converter = BridgeFactory.create(chipBrandType.toInt())
            channel.converter = converter
            converter.convertWatchDial(request, callback)
        } catch (e: Exception) {
            Log.e("SellaLorChannelImpl", "Failed to create or execute converter", e)
            // Creation or start errors go through the same callback, so Flutter gets an error list
            // instead of no reply.
            callback(Result.failure(e))
        }
    }
}
