/*
 * Ignores the incoming message, calls the api's enableBluetoothAdapter and sends the wrapped
 * result back when its callback runs.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

import io.flutter.plugin.common.BasicMessageChannel

class CallbackOnlyCallHandler(private val api: ElraDorCenterApi) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        api.enableBluetoothAdapter{ it ->
            val result = it.map { listOf<Any>() }
            reply.reply(wrapResult(result))
        }
    }
}
