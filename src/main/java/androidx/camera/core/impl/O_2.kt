/*
 * Adapts one stored object to four unrelated callback interfaces. Each method casts the field to
 * the type its interface needs and forwards to it. So the interface a caller uses decides what the
 * object must be, and a mismatched instance throws ClassCastException at the cast.
 */
package androidx.camera.core.impl

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.L_2
import io.flutter.plugins.camerax.M_2

class O_2(@JvmField val a: Any) :
    reactive.L_2, BasicMessageChannel.MessageHandler<Any?>, CallbackToFutureAdapter.Resolver<Any?>, Consumer2<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        a as DeferrableSurface
        // The completer is assigned while holding the monitor of a.a, so the write is ordered with
        // any other block that synchronizes on that same object.
        synchronized(a.a) { a.d = completer }
        return "DeferrableSurface-termination($a)"
    }

    override fun e(emitter: reactive.J_2) {
        BleConnectionProxy.invokeQuerySedentaryReminderPeriod(a as BleConnectionProxy, emitter)
    }

    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        a as M_2
        // Only the first argument is read. Its a() result is sent back as a one-element string
        // list, and any throwable is passed to F_2.a, whose result becomes the reply instead.
        val args = o as List<Any?>
        val q = args[0] as L_2
        val result: Any? = try {
            listOf(q.a().toString())
        } catch (exception: Throwable) {
            F_2.a(exception)
        }
        reply.reply(result)
    }

    override fun accept(o: Any?) {
        HwSifliDevice.invokeHeartRateMonitoringCallback(a as Function1<Any?, Unit>, o)
    }
}
