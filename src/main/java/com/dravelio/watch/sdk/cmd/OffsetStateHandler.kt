/*
 * Bridges a health fragment's damping offset, a reactive emitter, a device runnable and two
 * Flutter channels to helpers, casting the shared target to whatever type each method needs.
 * onMessage passes a nullable key to the maps controller's q and replies with its result or an
 * error list. reply() turns a camera channel reply into success, a CameraXError, or a
 * channel-error naming the CaptureRequestOptions instance channel.
 */
package com.dravelio.watch.sdk.cmd

import Ge.z_2
import androidx.camera.video.N_2
import app.health.binding.HealthFragmentBaseBinding
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.view.fragment.HealthFragment
import com.transsion.dalnolix.qiwo.HwSifliDevice
import reactive.J_2
import reactive.L_2
import We.l_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.googlemaps.Messages

class OffsetStateHandler(
    @JvmField val target: Any
) : L_2, jf.d_2, Vd.a_2,
    BasicMessageChannel.Reply<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    /**
     * Nothing happens once the fragment is destroyed or while activityCallback is null. A positive
     * offset passes through, e.g. 12.5 stays 12.5, while zero, -4.0 and NaN all become 0, since
     * NaN > 0 is false.
     */
    override fun a(progress: Float) {
        with(target as HealthFragment) {
            LogUtil.logDebug(logTag + " offset = " + progress)
            if (!destroyed) {
                activityCallback?.let {
                    with(it as HealthFragmentBaseBinding) {
                        // Negative offsets are clamped to zero.
                        if (progress > 0F) {
                            dampingLayout.updateDampingOffset(progress)
                        } else {
                            dampingLayout.updateDampingOffset(0F)
                        }
                    }
                }
            }
        }
    }

    override fun e(emitter: J_2) {
        BleConnectionProxy.invokeIsSupportMenstrual(target as BleConnectionProxy, emitter)
    }

    override fun run() {
        HwSifliDevice.initHhScreen800VersionAgain(target as HwSifliDevice)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val controller = target as io.flutter.plugins.googlemaps.i_2
        var value = ArrayList<Any?>()
        val key = (message as ArrayList<*>)[0] as String?
        try {
            // On success the reply is [result]; any throwable from q replaces the whole list with
            // Messages.b's error list.
            value.add(0, controller.q(key))
        } catch (error: Throwable) {
            value = Messages.b(error)
        }
        reply.reply(value)
    }

    override fun reply(message: Any?) {
        val callback = target as l_2
        if (message is List<*>) {
            // A reply list with more than one entry carries an error.
            if (message.size > 1) {
                val code = message[0] as String
                val errorMessage = message[1] as String
                // Only details may be null; a null code or message makes its cast throw, and so
                // does a two-entry list, since index 2 is read.
                val details = message[2] as String?
                N_2.b(CameraXError(code, errorMessage, details), callback)
            } else {
                Gc.e_2.c(z_2.a, callback)
            }
        } else {
            // Any reply that is not a list, null included, is reported as a channel-error with an
            // empty details string.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CaptureRequestOptions.pigeon_newInstance'.",
                "", callback
            )
        }
    }
}
