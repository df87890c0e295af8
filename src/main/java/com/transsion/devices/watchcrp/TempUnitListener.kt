package com.transsion.devices.watchcrp

import androidx.camera.video.N_2

import com.caltenex.ble.conn.callback.CRPTempUnitCallback
import com.transsion.common.utils.LogUtil

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.urllauncher.Messages

import java.util.ArrayList

/**
 * The type of target depends on the entry point: b_2 for onMessage, CrpWatchConnection for
 * onTempUnitChange, We.l_2 for reply.
 */
public class TempUnitListener(public val target: Any) :
    CRPTempUnitCallback,
    BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    public override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val launcher = target as io.flutter.plugins.urllauncher.b_2
        val pigeonResult = ArrayList<Any?>()
        val callArgs = message as ArrayList<*>
        val originUrl = callArgs[0] as String?
        val referrerHeaders = callArgs[1] as Map<String?, String?>?
        val outcome = try {
            pigeonResult.add(0, launcher.d(originUrl, referrerHeaders))
            pigeonResult
        } catch (error: Throwable) {
            Messages.a(error)
        }
        reply.reply(outcome)
    }

    public override fun onTempUnitChange(unit: Int) {
        val w = target as CrpWatchConnection
        // The unit is stored as received, with no range check.
        w.temperatureFormat = unit
        LogUtil.logVerbose("currentTemperatureFormat = $unit")
    }

    override fun reply(message: Any?) {
        val callback = target as We.l_2<Any?, Any?>
        // A list of more than one element is treated as an error carrying code, message and
        // details. A shorter list counts as success.
        if (message is List<*>) {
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
            // Any non-list reply, including null, is reported as a channel-error with empty
            // details.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.pigeon_newInstance'.",
                "",
                callback,
            )
        }
    }
}
