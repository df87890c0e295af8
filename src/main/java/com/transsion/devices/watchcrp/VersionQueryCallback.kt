package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback
import com.transsion.common.utils.LogUtil

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.C2_2
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.VideoQuality
import io.flutter.plugins.camerax.f2_2

import java.util.ArrayList

public class VersionQueryCallback(public val target: Any) :
    CRPDeviceFirmwareVersionCallback,
    BasicMessageChannel.MessageHandler<Any?> {

    public override fun onDeviceFirmwareVersion(version: String) {
        val w = target as CrpWatchConnection
        LogUtil.logInfo(w.logTag + ", queryDeviceVersion() version:" + version)
        val start = kotlin.text.q_2.A(version, 6, "-")
        // Dots are removed so the remaining characters parse as one integer.
        var formatted = version.substring(start + 1).replace(".", "")
        try {
            // On a parse failure versionNumber keeps its previous value. versionQueryJob is
            // completed either way.
            w.versionNumber = Integer.parseInt(formatted)
        } catch (e: NumberFormatException) {
            LogUtil.logError(w.logTag + ", queryDeviceVersion() error:" + e.message)
        }
        w.versionQueryJob?.cancel(null)
    }

    public override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val channel: f2_2 = target as C2_2

        val params = message as List<*>
        val cameraId = params[0] as Long
        val videoQualities = params[1] as List<VideoQuality>
        val fallback = params[2] as androidx.camera.video.r_2?

        val outcome = try {
            val registry = channel.a_5.c

            val converted = ArrayList<androidx.camera.video.z_2>()
            for (entry in videoQualities) {
                converted.add(C2_2.b(entry))
            }

            // Without a caller-supplied fallback, r_2.a is passed instead.
            val recorderSettings = if (fallback == null) {
                androidx.camera.video.C_2.a(converted, androidx.camera.video.r_2.a)
            } else {
                androidx.camera.video.C_2.a(converted, fallback)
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
