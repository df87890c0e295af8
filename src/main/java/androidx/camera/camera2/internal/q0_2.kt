/*
 * Wraps one target, a, as a future resolver, a device time-system callback and a Flutter message
 * handler, and each method casts a to the type it needs.
 */
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import camera.FocusAction
import camera.MeteringPoint
import com.caltenex.ble.conn.callback.CRPDeviceTimeSystemCallback
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import io.flutter.plugin.common.BasicMessageChannel
import reactive.ValueEmitter
import java.util.concurrent.atomic.AtomicReference

/**
 * Forwards several callback interfaces to [a].
 */
class q0_2(@JvmField val a: Any?) : CallbackToFutureAdapter.Resolver<Any?>, CRPDeviceTimeSystemCallback,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The completer is wrapped in an s0_2 listener and is not completed here. Setting the
        // reference replaces any listener stored earlier, and the string only labels the future.
        val listener = s0_2(completer)
        (a as AtomicReference<Any?>).set(listener)
        return "OnScreenFlashUiApplied"
    }

    override fun onTimeSystem(timeSystem: Int) {
        // Passes the reported time system, together with a cast to ValueEmitter, on to
        // BleConnectionProxy.replyTimeFormat.
        BleConnectionProxy.replyTimeFormat(a as ValueEmitter, timeSystem)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api: io.flutter.plugins.camerax.I1_2 = a as io.flutter.plugins.camerax.P_2
        val args = message as List<*>
        val identifierArg = args[0] as Long
        val pointArg = args[1] as MeteringPoint
        val result: List<Any?> = try {
            // The point is wrapped in a FocusAction builder with the constant 7 and passed with
            // the identifier to c.a; the casts above sit outside the try, so only this call's
            // failure becomes F_2.a's error reply.
            api.a_5.c.a(identifierArg, FocusAction.Builder(pointArg, 7))
            listOf(null)
        } catch (exception: Throwable) {
            io.flutter.plugins.camerax.F_2.a(exception)
        }
        reply.reply(result)
    }
}
