/*
 * Turns a Flutter channel reply into a result for a Kotlin function callback, and as a timed task
 * runs a remote lookup on the activity manager. The same field is cast to the function type or to
 * the manager, depending on which method is called.
 */
package com.transsion.hubsdk.core.app

import androidx.camera.video.N_2
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import app.common.values.UnitValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import app.ble.command.ProtoUtils

class ErrorReplyHandler(
    @JvmField val callback: Any?
) : TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable<Any?>,
    BasicMessageChannel.Reply<Any?> {

    override fun reply(reply: Any?) {
        @Suppress("UNCHECKED_CAST")
        val resultCallback = callback as (Any?) -> Unit
        if (reply is List<*>) {
            // Two or more elements mean an error built from code, message and details. Fewer mean
            // success, passed on with UnitValue.instance. A reply that is not a list becomes a
            // channel error.
            if (reply.size > 1) {
                val code = reply[0] as String
                val message = reply[1] as String
                val details = reply[2] as String?
                N_2.b(CameraXError(code, message, details), resultCallback)
            } else {
                ProtoUtils.invokeWithResult(UnitValue.instance, resultCallback)
            }
        } else {
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.",
                "",
                resultCallback
            )
        }
    }

    override fun run(): Any? {
        return TranThubActivityManager.invokeRemoteLookup(callback as TranThubActivityManager)
    }
}
