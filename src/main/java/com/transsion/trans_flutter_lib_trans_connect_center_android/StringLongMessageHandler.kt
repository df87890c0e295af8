package com.transsion.trans_flutter_lib_trans_connect_center_android

import io.flutter.plugin.common.BasicMessageChannel

class StringLongMessageHandler(private val api: ElraDorCenterApi) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Expects [address String, mediaUsage Int or Long]; any other shape throws before the api is
        // called.
        val args = message as List<*>
        val addressArg = args[0] as String
        val mediaUsageArg = args[1].let { if (it is Int) it.toLong() else it as Long }
        api.connectDeviceA2dp(addressArg, mediaUsageArg) { it ->
            val result = it.map { listOf<Any>() }
            reply.reply(wrapResult(result))
        }
    }
}
