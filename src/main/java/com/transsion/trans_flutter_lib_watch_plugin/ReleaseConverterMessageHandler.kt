/*
 * Handles a release message by releasing the converter stored on the shared channel, if there is
 * one, then clearing it and replying true. With no stored converter the reply is still true.
 */
package com.transsion.trans_flutter_lib_watch_plugin

import android.util.Log
import com.transsion.trans_flutter_lib_watch_plugin.channel.TransFlutterSellaLorChannelImpl
import io.flutter.plugin.common.BasicMessageChannel

class ReleaseConverterMessageHandler(
    private val channel: TransFlutterSellaLorChannelImpl,
) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any?>,
    ) {
        val callback = ReleaseReplyCallback(reply)
        Log.d("SellaLorChannelImpl", "releaseConvertWatchDial")
        try {
            channel.converter?.release()
            // If release throws, this line is skipped and the converter stays on the channel.
            channel.converter = null
            callback(Result.success(true))
        } catch (e: Exception) {
            Log.e("SellaLorChannelImpl", "Failed to release converter", e)
            callback(Result.failure(e))
        }
    }
}
