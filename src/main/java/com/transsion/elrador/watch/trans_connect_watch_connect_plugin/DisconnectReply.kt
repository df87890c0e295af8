package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.BasicMessageChannel

/** Replies to Flutter with the result of a disconnect request. */
internal class DisconnectReply (private val reply: BasicMessageChannel.Reply<Any?>): Function1<Result<Boolean>, Unit> {
    /**
     * Exactly one branch runs for any result, so the reply is sent only once.
     */
    override fun invoke(result: Result<Boolean>)  {
        result.onFailure {
            reply.reply(PluginUtils.toErrorList(it))
        }
        result.onSuccess {
            reply.reply(listOf(it))
        }
    }
}
