/*
 * Receives a dial conversion message as a list of source path, destination path and
 * BmpConvertOption, forwards it to the channel's convertWithOption, and replies with an error list
 * or a one-element result list.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin

import com.transsion.trans_flutter_lib_watch_plugin.channel.JuxinConvertChannel
import io.flutter.plugin.common.BasicMessageChannel

class ConvertDialHandler(private val api: JuxinConvertChannel) :
  BasicMessageChannel.MessageHandler<Any?> {
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    val args = message as List<Any?>
    val srcPath = args[0] as String
    val destPath = args[1] as String
    val convertOption = args[2] as BmpConvertOption
    api.convertWithOption(convertOption, srcPath, destPath) { result: Result<Boolean> ->
      val error = result.exceptionOrNull()
      if (error != null) {
        reply.reply(JuxinHelper.errorToList(error))
      } else {
        val data = result.getOrNull()
        reply.reply(listOf(data))
      }
    }
  }
}
