/*
 * Wraps one target, a, as several callback interfaces, and each method casts a to the type that
 * interface's caller supplies before passing the call on. attachCompleter schedules work on a
 * control's executor. onMessage moves a map's camera for a Flutter message, and reply maps a
 * Flutter channel response onto a ResultCallback as either an error or a success.
 */
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.ResultCallback
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.content.pm.TranThubPackageManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.ProcessCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.googlemaps.Messages
import app.ble.command.ProtoUtils
import app.common.values.UnitValue

/**
 * Forwards several callback interfaces to [a].
 */
class i_2(@JvmField val a: Any?) : CallbackToFutureAdapter.Resolver<Any?>,
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, ProcessCallback,
    BasicMessageChannel.Reply<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    override fun run_2(): Any? {
        return TranThubPackageManager.runTimedTask(a as TranThubPackageManager)
    }

    override fun run() {
        HwSifliDevice.runSelectedDialSwitch(a as HwSifliDevice)
    }

    /**
     * The completer is not completed here; it goes into a j_2 task submitted to control.c, and the
     * returned string only labels the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val control = a as s_2
        val task = j_2(0, control, completer)
        control.c.execute(task)
        return "updateSessionConfigAsync"
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val controller = a as io.flutter.plugins.googlemaps.i_2
        var result = ArrayList<Any?>()
        // The update is read outside the try, so a malformed message throws instead of producing
        // an error reply.
        val update = (message as ArrayList<*>)[0] as Messages.r_2
        try {
            val map = controller.f
            // A call made before the map exists raises a FlutterError, which the catch turns into
            // the error reply.
            if (map == null) {
                throw Messages.FlutterError("GoogleMap uninitialized",
                    "moveCamera called prior to map initialization", null)
            }
            // The message's update is converted by f_2.c together with controller.o before the map
            // applies it.
            map.moveCamera(io.flutter.plugins.googlemaps.f_2.c(update, controller.o))
            result.add(0, null)
        } catch (exception: Throwable) {
            result = Messages.b(exception)
        }
        reply.reply(result)
    }

    override fun reply(response: Any?) {
        val callback = a as ResultCallback
        if (response is List<*>) {
            // A list with more than one element is treated as an error whose code, message and
            // details are its first three entries; an empty or single-element list counts as
            // success and reports UnitValue.instance.
            if (response.size > 1) {
                androidx.camera.video.N_2.b(
                    CameraXError(
                        response[0] as String,
                        response[1] as String,
                        response[2] as String?
                    ),
                    callback
                )
            } else {
                ProtoUtils.invokeWithResult(UnitValue.instance, callback)
            }
        } else {
            // Any response that is not a list, null included, is reported as a channel-error with
            // an empty details string.
            io.flutter.plugins.camerax.D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.pigeon_newInstance'.",
                "",
                callback
            )
        }
    }
}
