/*
 * Handles a bitmap conversion message from Flutter. It reads the input path, output path and
 * conversion option from the message list, turns the option's pixel format into a ConvertParam
 * format number and calls bitmapConvert on the api's bmpConvert. The reply is wrapped in a
 * ConvertReplyCallback and passed on inside a ConvertResultListener.
 */
package com.transsion.trans_flutter_lib_watch_plugin

import com.jieli.bmp_convert.ConvertParam
import com.transsion.trans_flutter_lib_watch_plugin.channel.ConvertResultListener
import com.transsion.trans_flutter_lib_watch_plugin.channel.JieliWatchConvertImpl
import io.flutter.plugin.common.BasicMessageChannel

/**
 * bitmapConvert 消息处理器
 */
class BmpConvertMessageHandler(
    private val api: JieliWatchConvertImpl
) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any?>
    ) {
        val args = message as List<Any?>
        val inputFilePathArg = args[0] as String
        val outputFilePathArg = args[1] as String
        val optionArg = args[2] as TCJLBmpConvertOption
        val callback = ConvertReplyCallback(reply)
        // 直接调用 API，在当前线程执行
        api.bmpConvert.bitmapConvert(
            optionArg.convertType.raw,
            inputFilePathArg,
            outputFilePathArg,
            ConvertParam().apply {
                // The enum raw values are not reused here: FMT565 (raw 1) becomes format 2 and
                // AUTO (raw 2) becomes format 1, while FMT888 and a missing pixel format both
                // become 0.
                format =
                    when (optionArg.pixelformat) {
                        TCJLBmpPixelformat.FMT565 -> 2
                        TCJLBmpPixelformat.AUTO -> 1
                        TCJLBmpPixelformat.FMT888,
                        null -> 0
                    }
            },
            ConvertResultListener(callback)
        )
    }
}
