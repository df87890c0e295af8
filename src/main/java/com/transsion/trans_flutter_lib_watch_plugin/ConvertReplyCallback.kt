/*
 * Turns a conversion Result into the list reply Flutter expects. A success becomes a one-element
 * list holding the Boolean, and a failure becomes a three-element list of code, message and
 * details.
 */
package com.transsion.trans_flutter_lib_watch_plugin

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel

/**
 * 回调类 for bitmapConvert
 */
class ConvertReplyCallback(
    private val reply: BasicMessageChannel.Reply<Any?>,
) : (Result<Boolean?>) -> Unit {
    override fun invoke(result: Result<Boolean?>) {
            if (result.isFailure) {
                val e = result.exceptionOrNull()
                reply.reply(
                    if (e is FlutterError) {
                        listOf(e.code, e.message, e.details)
                    } else {
                        // Any other throwable uses its simple class name as the code and its
                        // toString as the message, with cause and stack trace in details. The e!!
                        // relies on isFailure guaranteeing an exception.
                        listOf(
                            e!!.javaClass.simpleName,
                            e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(
                                e
                            )
                        )
                    }
                )
            } else {
                val output = result.getOrNull()
                reply.reply(listOf(output))
            }
    }
}
