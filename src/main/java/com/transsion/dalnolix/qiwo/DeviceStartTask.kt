/*
 * Serves two roles through one untyped callback field. run() casts it to HwSifliDevice for
 * sendRemoveElectronCardOnSuccess, while reply() casts it to a result function and turns a channel
 * reply into an error, a unit result or a channel error. The field must match whichever role is
 * used, or the cast throws.
 */
package com.transsion.dalnolix.qiwo

import androidx.camera.video.N_2
import functional.ProcessCallback
import app.ble.command.ProtoUtils
import app.common.values.UnitValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2

class DeviceStartTask(val callback: Any) : ProcessCallback, BasicMessageChannel.Reply<Any?> {
    override fun run() {
        HwSifliDevice.sendRemoveElectronCardOnSuccess(
            callback as HwSifliDevice
        )
    }

    override fun reply(reply: Any?) {
        val resultCallback =
            callback as (Any?) -> Unit
        // A list of more than one element is read as code, message and optional details for a
        // CameraXError; a list of one or zero elements counts as success.
        if (reply is List<*>) {
            if (reply.size > 1) {
                N_2.b(
                    CameraXError(
                        reply.get(0) as String,
                        reply.get(1) as String,
                        reply.get(2) as String?
                    ), resultCallback
                )
            } else {
                ProtoUtils.invokeWithResult(
                    UnitValue.instance,
                    resultCallback
                )
            }
        } else {
            // Anything that is not a list, including null, is reported as a channel error naming
            // the ResolutionInfo channel.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: '" + "dev.flutter.pigeon.camera_android_camerax.ResolutionInfo.pigeon_newInstance" + "'.",
                "",
                resultCallback
            )
        }
    }
}
