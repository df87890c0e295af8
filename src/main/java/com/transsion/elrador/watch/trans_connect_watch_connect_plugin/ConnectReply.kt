package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.BasicMessageChannel

/** Replies to Flutter with the result of a connect request. */
internal class ConnectReply (private val reply: BasicMessageChannel.Reply<Any?>): Function1<Result<Boolean>, Unit> {
    /**
     * A failure replies with the error list; a success wraps the Boolean in a one-element list.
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
