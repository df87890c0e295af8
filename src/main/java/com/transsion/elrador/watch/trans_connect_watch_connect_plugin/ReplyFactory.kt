package com.transsion.elrador.watch.trans_connect_watch_connect_plugin

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Each handler answers its Flutter request through the reply made here for that request.
 */
internal fun createConnectReply(reply: BasicMessageChannel.Reply<Any?>): (Result<Boolean>) -> Unit = ConnectReply(reply)

internal fun createDisconnectReply(reply: BasicMessageChannel.Reply<Any?>): (Result<Boolean>) -> Unit = DisconnectReply(reply)

internal fun createCreateBondReply(reply: BasicMessageChannel.Reply<Any?>): (Result<Boolean>) -> Unit = CreateBondReply(reply)

internal fun createRemoveBondReply(reply: BasicMessageChannel.Reply<Any?>): (Result<Unit>) -> Unit = RemoveBondReply(reply)
