package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.BasicMessageChannel

/** Replies to Flutter with the result of a createBond request. */
internal class CreateBondReply (private val reply: BasicMessageChannel.Reply<Any?>): Function1<Result<Boolean>, Unit> {
    override fun invoke(result: Result<Boolean>)  {
        result.onFailure {
            reply.reply(PluginUtils.toErrorList(it))
        }
        // A successful result of true is sent as [true]; failures use the error list.
        result.onSuccess {
            reply.reply(listOf(it))
        }
    }
}
