package com.transsion.dalnolix.qiwo

import androidx.camera.video.Recorder
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.D2_2
import io.flutter.plugins.camerax.F_2
import reactive.CompletableEmitter
import reactive.DeviceCallback

class RecorderInfoHandler(val key: Any) : DeviceCallback, BasicMessageChannel.MessageHandler<Any?> {
    /**
     * For call, key must be a String; any other type throws a ClassCastException.
     */
    override fun call(emitter: CompletableEmitter) {
        DeviceSDKProxy.runRemoveBond(
            key as String,
            emitter
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        key as D2_2
        // message is a list with the Recorder at index 0.
        val recorder = (message as List<Any?>).get(0) as Recorder
        val result: List<Any?> = try {
            // The value is wrapped as a one-element Long list, and errors become F_2.a's error
            // list, so a reply is always sent.
            listOf((Recorder.l(recorder.B) as androidx.camera.video.u_2).d().b().toLong())
        } catch (e: Throwable) {
            F_2.a(e)
        }
        reply.reply(result)
    }
}
