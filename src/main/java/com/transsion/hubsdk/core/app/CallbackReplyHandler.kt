/*
 * Serves one held callback object through four interfaces, casting it on each call: a timed remote
 * task on the activity manager, a device task finish, a sensor method-channel call and a Flutter
 * channel reply. reply turns the channel's answer into either an error or a success for the result
 * callback.
 */
package com.transsion.hubsdk.core.app

import androidx.camera.video.N_2
import functional.ProcessCallback
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.dalnolix.qiwo.HwSifliDevice
import app.common.values.UnitValue
import dev.sytetia.plus.sensors.SensorsPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import app.ble.command.ProtoUtils

class CallbackReplyHandler(
    @JvmField val callback: Any?,
) : TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable<Any?>,
    ProcessCallback,
    BasicMessageChannel.Reply<Any?>,
    MethodChannel.MethodCallHandler {

    override fun runTask(): Any? {
        return TranThubActivityManager.invokeRemoteRequest(callback as TranThubActivityManager)
    }

    override fun run() {
        HwSifliDevice.finishTask(callback as HwSifliDevice)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        SensorsPlugin.a(callback as SensorsPlugin, call, result)
    }

    override fun reply(reply: Any?) {
        val resultCallback = callback as We.l_2
        // A list longer than one element is read as an error of code, message and details, so
        // ["e", "m", null] becomes CameraXError("e", "m", null). An empty or one-element list
        // counts as success with UnitValue.INSTANCE.
        if (reply is List<*>) {
            if (reply.size > 1) {
                val code = reply[0] as String
                val message = reply[1] as String
                val details = reply[2] as String?
                N_2.b(CameraXError(code, message, details), resultCallback)
            } else {
                ProtoUtils.invokeSuccess(UnitValue.INSTANCE, resultCallback)
            }
        } else {
            // Any reply that is not a list, null included, is reported as a channel error with
            // empty details.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEvent.pigeon_newInstance'.",
                "",
                resultCallback
            )
        }
    }
}
