package com.transsion.dalnolix.qiwo

import android.util.Size
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.y_2
import androidx.camera.video.Y_2
import androidx.camera.video.z_2
import app.pool.Preconditions
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.C2_2
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.VideoQuality
import reactive.CompletableEmitter
import reactive.DeviceCallback

class ResolutionInfoHandler(val key: Any) : DeviceCallback, BasicMessageChannel.MessageHandler<Any?> {
    /**
     * For call, key must be a String; any other type throws a ClassCastException.
     */
    override fun call(emitter: CompletableEmitter) {
        DeviceSDKProxy.runRemovePairByName(
            key as String,
            emitter
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // For channel messages, key must be a C2_2; the cast throws otherwise.
        key as C2_2
        // message is a list with the camera info at index 0 and the quality at index 1.
        val args = message as List<Any?>
        val cameraInfo = args.get(0) as CameraInfo
        val quality = args.get(1) as VideoQuality
        val result: List<Any?> = try {
            val cameraQuality = C2_2.b(quality)
            // The quality is validated before profiles are queried, and a failure here lands in
            // the catch below.
            Preconditions.checkArgument(z_2.h.contains(cameraQuality), "Invalid quality: " + cameraQuality)
            val encoderProfiles = Y_2(cameraInfo as y_2).a(cameraQuality, r0.u_2.d)
            // 无对应配置时分辨率为 null
            val size = if (encoderProfiles != null) {
                val videoProfile = encoderProfiles.f()
                Size(videoProfile.j(), videoProfile.g())
            } else {
                null
            }
            // The reply is always a one-element list, even when the size is null.
            listOf(size)
        } catch (e: Throwable) {
            // Errors inside the try become F_2.a's error list, so a reply is still sent.
            F_2.a(e)
        }
        reply.reply(result)
    }
}
