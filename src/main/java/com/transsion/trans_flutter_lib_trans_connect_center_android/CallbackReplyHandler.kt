/*
 * Plays two roles that share the same two untyped fields, and each method casts them to its own
 * types. As a subscribe source, it runs an operation against an emitter. As a channel reply, it
 * turns a Flutter reply into a Result for a callback. An instance must be built with the pair that
 * fits the method that will be called, or the casts throw.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

import K6.q_2
import reactive.A_2
import reactive.B_2
import io.flutter.plugin.common.BasicMessageChannel

class CallbackReplyHandler(private val first: Any, private val second: Any) : BasicMessageChannel.Reply<Any>, B_2<Any> {

    override fun a(emitter: A_2<Any>) {
        val operation = first as v8.a_2
        val release = second as A8.b_2
        try {
            operation.a(emitter, release)
        } catch (e: Throwable) {
            emitter.tryOnError(e)
            q_2.b("QueueOperation terminated with an unexpected exception", e)
        }
    }

    override fun reply(message: Any?) {
        val callback = first as (Result<Unit>) -> Unit
        val channelName = second as String
        // A list of more than one item carries an error code, message and details; a shorter list
        // means success.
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
