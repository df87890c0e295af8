/*
 * Plays two roles through one untyped args field: subscribe() passes it as a list to setSocialApps
 * with the emitter, and onMessage() stops the Recording taken from the first message element,
 * replying with a one-null list on success or F_2.a's error list on failure.
 */
package com.transsion.dalnolix.qiwo

import androidx.camera.video.Recording
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.E2_2
import io.flutter.plugins.camerax.F_2
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RecordingStopHandler(val args: Any) : ObservableOnSubscribe<Any>, BasicMessageChannel.MessageHandler<Any?> {
    /**
     * For subscribe, args must be a List, while onMessage casts the same field to E2_2.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        DeviceSDKProxy.setSocialApps(
            args as List<Any>,
            emitter
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // This cast sits outside the try, so a mismatched args throws without any reply being
        // sent.
        args as E2_2
        val recording = (message as List<Any?>).get(0) as Recording
        val result: List<Any?> = try {
            recording.stop()
            // A single null entry signals success with no value.
            listOf(null)
        } catch (e: Throwable) {
            F_2.a(e)
        }
        reply.reply(result)
    }
}
