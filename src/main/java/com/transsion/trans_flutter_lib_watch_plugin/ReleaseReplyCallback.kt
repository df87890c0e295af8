/*
 * Sends a release result to Flutter. An exception becomes the list built by
 * PluginUtils.errorToList, and otherwise the Boolean is wrapped in a one-element list.
 */
package com.transsion.trans_flutter_lib_watch_plugin

import io.flutter.plugin.common.BasicMessageChannel

/**
 * 回调类 for releaseConvertWatchDial
 */
class ReleaseReplyCallback(
    private val reply: BasicMessageChannel.Reply<Any?>,
) : (Result<Boolean?>) -> Unit {
    override fun invoke(result: Result<Boolean?>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(PluginUtils.errorToList(error))
        } else {
            val success = result.getOrNull()
            reply.reply(listOf(success))
        }
    }
}
