/*
 * Both roles work from the same target, cast to whichever type the role needs. As a message
 * handler, it reads a URL and its headers from the message list, calls the launcher, and replies
 * with either a one-item result list or an error. As a reply, it reads the other side's answer and
 * reports an error, a success or a channel failure to the callback.
 */
package io.flutter.plugins.urllauncher

import androidx.camera.video.N_2

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.urllauncher.Messages

import java.util.ArrayList

/**
 * The two other roles of the object R8 merged with the CRP temperature-unit callback: the url
 * launcher's message handler (target a b_2) and a pigeon reply (target a We.l_2).
 */
public class OpenUrlMessageHandler(public val target: Any) :
    BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    public override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val launcher = target as io.flutter.plugins.urllauncher.b_2
        val pigeonResult = ArrayList<Any?>()
        val callArgs = message as ArrayList<*>
        val originUrl = callArgs[0] as String?
        val referrerHeaders = callArgs[1] as Map<String?, String?>?
        val outcome = try {
            // Slot 0 takes the launcher's result; if the call throws, the reply is whatever
            // Messages.a returns.
            pigeonResult.add(0, launcher.d(originUrl, referrerHeaders))
            pigeonResult
        } catch (error: Throwable) {
            Messages.a(error)
        }
        reply.reply(outcome)
    }

    override fun reply(message: Any?) {
        val callback = target as We.l_2<Any?, Any?>
        if (message is List<*>) {
            // A list longer than one is an error of code, message and details; a shorter list
            // counts as success.
            if (message.size > 1) {
                val code = message[0] as String
                val errorMessage = message[1] as String
                val details = message[2] as String?

                N_2.b(
                    CameraXError(
                        code,
                        errorMessage,
                        details,
                    ),
                    callback,
                )
            } else {
                Gc.e_2.c(Ge.z_2.a, callback)
            }
        } else {
            // A non-list answer, such as null, means the channel itself failed.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.pigeon_newInstance'.",
                "",
                callback,
            )
        }
    }
}
