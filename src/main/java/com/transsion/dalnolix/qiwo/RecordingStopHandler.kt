package com.transsion.dalnolix.qiwo

import androidx.camera.video.Recording
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.E2_2
import io.flutter.plugins.camerax.F_2
import reactive.CodeResultCallback
import reactive.NavigationClickListener

class RecordingStopHandler(val args: Any) : NavigationClickListener, BasicMessageChannel.MessageHandler<Any?> {
    /**
     * For onResult, args must be a List, while onMessage casts the same field to E2_2.
     */
    override fun onResult(callback: CodeResultCallback) {
        DeviceSDKProxy.applySocialApps(
            args as List<Any>,
            callback
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        args as E2_2
        val recording = (message as List<Any?>).get(0) as Recording
        val result: List<Any?> = try {
            recording.f()
            // Success replies with a single null element, since stopping returns no value.
            listOf(null)
        } catch (e: Throwable) {
            // Errors from the stop become F_2.a's error list, so a reply is still sent.
            F_2.a(e)
        }
        reply.reply(result)
    }
}
