/*
 * Adapts one captured target to five callback interfaces, and each method casts target to the type
 * it expects. attachCompleter parks the completer in an AtomicReference so that another holder can
 * resolve it later. onMessage serves two Flutter channels chosen by kind. The remaining methods
 * forward to BLE, device scheduling and a plain function.
 */
package androidx.camera.video.internal.encoder

import action.CallAction
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.ProcessCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.y1_2
import io.flutter.plugins.googlemaps.Messages
import java.util.concurrent.atomic.AtomicReference

/**
 * Callback adapter shared by several call sites; [kind] selects the channel served by [onMessage].
 */
@Suppress("UNCHECKED_CAST")
class g_2(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>,
    CRPDeviceSedentaryReminderCallback, CallAction, ProcessCallback,
    BasicMessageChannel.MessageHandler<Any?> {
    override fun onSedentaryReminder(enabled: Boolean) {
        BleConnectionProxy.K(target as reactive.J_2, enabled)
    }

    /**
     * The completer is stored, not resolved, so the future stays pending until the holder of the
     * AtomicReference completes it. A second call replaces the stored completer. The string only
     * labels the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        (target as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>).set(completer)
        return "Data closed"
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when(kind){
            4->{
                val api: y1_2 = target as io.flutter.plugins.camerax.w_2
                // The identifier is the only argument read, and it is registered together with the
                // fixed value r0.p_2.b.
                val identifier = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    api.a.c.a(identifier, r0.p_2.b)
                    // Success replies with a list holding null, and any Throwable becomes an error
                    // list through F_2.a.
                    listOf(null)
                } catch (e: Throwable) {
                    io.flutter.plugins.camerax.F_2.a(e)
                }
                reply.reply(wrapped)
            }
            else->{
                // Every kind other than 4 lands here, and the incoming message is ignored.
                val api = target as io.flutter.plugins.googlemaps.k_2
                var wrapped = ArrayList<Any?>()
                try {
                    api.a()
                    wrapped.add(0, null)
                } catch (e: Throwable) {
                    // Errors on this channel are wrapped by the googlemaps Messages helper rather
                    // than by F_2.
                    wrapped = Messages.b(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    override fun run() {
        HwSifliDevice.runScheduled(target as HwSifliDevice)
    }

    /**
     * The value is passed through unchanged, and the function's return value is discarded.
     */
    override fun call(value: Any?) {
        (target as Function1<Any?, Any?>).invoke(value)
    }
}
