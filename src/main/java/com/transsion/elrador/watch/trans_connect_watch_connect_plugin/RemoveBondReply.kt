package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.BasicMessageChannel

/** Replies to Flutter with the result of a removeBond request. */
internal class RemoveBondReply (private val reply: BasicMessageChannel.Reply<Any?>): Function1<Result<Unit>, Unit> {
    override fun invoke(result: Result<Unit>)  {
        result.onFailure {
            reply.reply(PluginUtils.toErrorList(it))
        }
        result.onSuccess {
            // The result carries no value, so success is signalled by a list holding only null.
            reply.reply(listOf(null))
        }
    }
}
