package io.flutter.plugins.camerax

import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import io.flutter.plugin.common.BasicMessageChannel

import java.util.ArrayList

/**
 * The camera plug-in's recorder-quality message handler (set the quality selector of a camera
 * from its video qualities and a fallback), split from the CRP firmware-version callback it had
 * been merged with.
 */
public class VideoQualityMessageHandler(public val target: Any) :
    BasicMessageChannel.MessageHandler<Any?> {

    public override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val channel: f2_2 = target as C2_2

        val params = message as List<*>
        val cameraId = (params[0] as Number).toLong()
        val videoQualities = params[1] as List<VideoQuality>
        val fallback = params[2] as FallbackStrategy?

        val outcome = try {
            val registry = channel.a_5.c

            val converted = ArrayList<Quality>()
            for (entry in videoQualities) {
                converted.add(C2_2.b(entry))
            }

            // Without a caller-supplied fallback, the selector falls back to none.
            val recorderSettings = if (fallback == null) {
                QualitySelector.fromOrderedList(converted)
            } else {
                QualitySelector.fromOrderedList(converted, fallback)
            }

            registry.a(cameraId, recorderSettings)
            // Success replies with a one-element list holding null. Any failure becomes the error
            // reply from F_2.a.
            listOf<Any?>(null)
        } catch (ex: Throwable) {
            F_2.a(ex)
        }

        reply.reply(outcome)
    }
}
