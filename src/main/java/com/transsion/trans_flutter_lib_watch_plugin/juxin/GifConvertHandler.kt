/*
 * Reads source and destination paths from a GIF conversion message, runs a new AemGifConverter on
 * them, and replies with an error list on failure or a one-element result list.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin

import android.util.Log
import com.transsion.trans_flutter_lib_watch_plugin.ConvertNativeRequest
import com.transsion.trans_flutter_lib_watch_plugin.converter.goodix.AemGifConverter
import io.flutter.plugin.common.BasicMessageChannel

class GifConvertHandler : BasicMessageChannel.MessageHandler<Any?> {
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    val args = message as List<Any?>
    val srcPath = args[0] as String
    val destPath = args[1] as String
    Log.d("TransFlutterJuxin", "convertGif: $srcPath -> $destPath")
    val convert = AemGifConverter()
    // The four numeric request fields are all set to zero; only the paths come from the message.
    convert.convertWatchDial(ConvertNativeRequest(srcPath, destPath, 0L, 0L, 0L, 0L)) { result ->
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
