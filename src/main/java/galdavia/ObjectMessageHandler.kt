/*
 * Forwards to one of several callbacks on the same target object: b, e and onCallback hand off to
 * SDK helpers, d polls a WatchConnectionManager until no reconnect is pending, and onMessage runs
 * a pigeon channel request and replies with a wrapped result.
 */
package galdavia

import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver
import com.jieli.jl_filebrowse.tool.CallbackImpl
import com.jieli.jl_filebrowse.tool.LrcReadObserverHelper
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import reactive.J_2
import reactive.L_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.P_2
import notification.NotificationItem
import r0.F_2
import r0.e0_2

/**
 * Implements several single-method callbacks and message handlers; each one casts [target]
 * to the value it works on.
 */
class ObjectMessageHandler(val target: Any) : ee.e_2, L_2, Rd.e_2,
    BasicMessageChannel.MessageHandler<Any?>, CallbackImpl<LrcReadObserver> {
    override fun b(emitter: Rd.c_2) {
        DeviceSDKProxy.applyEditQuickReply(target as NotificationItem, emitter)
    }

    override fun d(emitter: ee.c_2) {
        target as WatchConnectionManager

        try {
            // Loops until the emitter reports disposed, checking once per second on the
            // subscribing thread, which stays blocked meanwhile.
            while (!emitter.isDisposed) {
                val reconnectDisposable = target.reconnectDisposable
                // The != false test treats a null reference like a disposed one, so no watch
                // created yet also counts as nothing pending.
                if (reconnectDisposable?.isDisposed != false) {
                    //no reconnect pending
                    emitter.onComplete()
                }
                Thread.sleep(1_000)
            }
        } catch (t: Exception) {
            // tryOnError keeps an exception, such as an interrupted sleep, from being delivered to
            // an emitter that is already disposed.
            emitter.tryOnError(t)
        }
    }

    override fun e(emitter: J_2) {
        BleConnectionProxy.o(target as BleConnectionProxy, emitter)
    }

    override fun onCallback(o: LrcReadObserver) {
        LrcReadObserverHelper.c((target as String), o);
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        target as P_2
        // Expects at least two arguments: the preparer at index 0 and the manager at index 1.
        val args = message as List<Any?>
        val preparerArg = args[0] as F_2.a_2
        val managerArg = args[1] as e0_2
        var wrapped: List<Any?>

        try {
            preparerArg.a(managerArg, 7)
            // A one-element list holding null is the success reply; a thrown error is wrapped by
            // F_2.a instead.
            wrapped = listOf(null)
        } catch (exception: Throwable) {
            wrapped = io.flutter.plugins.camerax.F_2.a(exception)
        }

        reply.reply(wrapped)
    }
}
