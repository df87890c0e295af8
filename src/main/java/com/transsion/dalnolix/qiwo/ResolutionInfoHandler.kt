/*
 * Uses one untyped key in two ways: subscribe() passes it as a string to removePair with the
 * completable emitter, and onMessage() reads a CameraInfo and a VideoQuality from the message,
 * converts the quality with C2_2.b, looks up the matching resolution and replies with it in a
 * one-element list.
 */
package com.transsion.dalnolix.qiwo

import androidx.camera.core.CameraInfo
import androidx.camera.video.QualitySelector
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.C2_2
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.VideoQuality
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ResolutionInfoHandler(val key: Any) : CompletableOnSubscribe, BasicMessageChannel.MessageHandler<Any?> {
    override fun subscribe(emitter: CompletableEmitter) {
        DeviceSDKProxy.removePair(
            key as String,
            emitter
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Like the argument casts after it, this runs outside the try, so a wrong type throws
        // without replying.
        key as C2_2
        val args = message as List<Any?>
        val cameraInfo = args.get(0) as CameraInfo
        val quality = args.get(1) as VideoQuality
        val result: List<Any?> = try {
            val cameraQuality = C2_2.b(quality)
            // The quality is validated before profiles are queried, and a failure lands in the
            // catch below; 无对应配置时分辨率为 null
            val size = QualitySelector.getResolution(cameraInfo, cameraQuality)
            listOf(size)
        } catch (e: Throwable) {
            F_2.a(e)
        }
        reply.reply(result)
    }
}
