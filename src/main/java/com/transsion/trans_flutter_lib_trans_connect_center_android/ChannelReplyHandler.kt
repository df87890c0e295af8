/*
 * Turns a Flutter channel reply into a Result for the callback. A list of more than one item
 * becomes a FlutterError built from its code, message and details. A shorter list means success.
 * Any non-list reply becomes a connection error for channelName.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

import io.flutter.plugin.common.BasicMessageChannel

class ChannelReplyHandler(
        private val callback: (Result<Unit>) -> Unit,
        private val channelName: String
) : BasicMessageChannel.Reply<Any?> {
    override fun reply(message: Any?) {
        if (message is List<*>) {
            if (message.size > 1) {
                val code = message[0] as String
                val msg = message[1] as String
                val details = message[2] as String?
                callback(Result.failure(FlutterError(code, msg, details)))
            } else {
                callback(Result.success(Unit))
            }
        } else {
            callback(Result.failure(createConnectionError(channelName)))
        }
    }
}
