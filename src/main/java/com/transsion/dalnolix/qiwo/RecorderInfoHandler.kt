package com.transsion.dalnolix.qiwo

import androidx.camera.video.Recorder
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.D2_2
import io.flutter.plugins.camerax.F_2
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class RecorderInfoHandler(val key: Any) : CompletableOnSubscribe, BasicMessageChannel.MessageHandler<Any?> {
    /**
     * For call, key must be a String; any other type throws a ClassCastException.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        DeviceSDKProxy.removeBond(
            key as String,
            emitter
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        key as D2_2
        // message is a list with the Recorder at index 0.
        val recorder = (message as List<Any?>).get(0) as Recorder
        val result: List<Any?> = try {
            // The aspect ratio is wrapped as a one-element Long list, and errors become F_2.a's
            // error list, so a reply is always sent.
            listOf(recorder.aspectRatio.toLong())
        } catch (e: Throwable) {
            F_2.a(e)
        }
        reply.reply(result)
    }
}
