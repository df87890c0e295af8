/*
 * Converts Flutter's reply to a message sent on a BasicMessageChannel into a Kotlin Result passed
 * to the callback.
 */
package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.BasicMessageChannel

/** Turns Flutter's reply on a channel into a result for the callback. */
class ChannelReplyHandler (
        private val callback: (Result<Unit>) -> Unit,
        private val channelName: String
) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
        // A list with more than one element is an error triple of code, message and details;
        // shorter lists mean success; non-lists become channel-error.
        if (reply is List<*>) {
            if (reply.size > 1) {
                callback(Result.failure(FlutterError(
                        reply[0] as String,
                        reply[1] as String,
                        reply[2] as String?)))
            } else {
                    callback(Result.success(Unit))
            }
        } else {
            callback(Result.failure(FlutterError("channel-error",  "Unable to establish connection on channel: '${channelName}'.", "")))
        }
    }
}
