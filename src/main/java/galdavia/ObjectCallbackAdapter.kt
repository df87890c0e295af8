/*
 * One instance serves whichever interface its caller uses: reply turns a Flutter pigeon channel
 * answer into an error or success for an l_2 callback, d ends an emitter from a stored Throwable,
 * e and onChangeMtuLength forward to SDK helpers, and attachCompleter hands a future completer to
 * a g0_2.f_2. Since each method casts target to a different type, an instance only works through
 * the method matching the object it was built with; the others throw ClassCastException.
 */
package galdavia

import Ge.z_2
import We.l_2
import androidx.camera.camera2.internal.g0_2
import androidx.camera.video.N_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.healthlife.watch_vp.VpConnectImpl
import com.transsion.healthlife.watch_vp.`VpConnectImpl$openJLNotify$1`
import com.veepoo.protocol.listener.data.IMtuChangeListener
import reactive.J_2
import reactive.L_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements several single-method callbacks; each one casts [target] to the value it works on.
 */
class ObjectCallbackAdapter(val target: Any) : ee.e_2, CallbackToFutureAdapter.Resolver<Any?>,
    L_2, IMtuChangeListener, BasicMessageChannel.Reply<Any?> {
    override fun reply(message: Any?) {
        val callback = target as l_2
        if (message is List<*>) {
            // Two or more entries carry an error as code, message and details at indexes 0 to 2,
            // passed on as a CameraXError.
            if (message.size > 1) {
                val codeArg = message[0] as String
                val messageArg = message[1] as String
                val detailsArg = message[2] as String?
                val error = CameraXError(codeArg, messageArg, detailsArg)
                N_2.b(error, callback)
            } else {
                Gc.e_2.c(z_2.a, callback)
            }
        } else {
            // A reply that is not a list means the channel gave no answer, reported as
            // channel-error.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.pigeon_newInstance'.",
                "",
                callback
            )
        }
    }

    override fun d(emitter: ee.c_2) {
        // Null means no error was stored, so the emitter completes instead of failing.
        val disconnectedError = (target as AtomicReference<Throwable>).get()
        if (disconnectedError != null) {
            emitter.onError(disconnectedError)
        } else {
            emitter.onComplete()
        }
    }

    override fun e(emitter: J_2) {
        BleConnectionProxy.D(target as BleConnectionProxy, emitter)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (target as g0_2.f_2).a = completer
        // The returned string serves as the future's debug label.
        return "waitFor3AResult"
    }

    override fun onChangeMtuLength(curMtuValue: Int) {
        `VpConnectImpl$openJLNotify$1`.onOpenNotifyResponse(target as VpConnectImpl, curMtuValue)
    }
}
