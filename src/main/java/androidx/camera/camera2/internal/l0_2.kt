/*
 * Wraps one target, a, as a future resolver, an emitter source and a Flutter message handler, and
 * each method casts a to the type it needs.
 */
package androidx.camera.camera2.internal

import androidx.camera.video.r_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.VideoQuality
import reactive.EmitterSource
import reactive.ValueEmitter

/**
 * Forwards several callback interfaces to [a].
 */
class l0_2(@JvmField val a: Any?) : CallbackToFutureAdapter.Resolver<Any?>, EmitterSource,
    BasicMessageChannel.MessageHandler<Any?> {

    /**
     * owner is not stored; only request becomes a, so attachCompleter can later cast it back.
     */
    constructor(owner: g0_2.d_2, request: androidx.camera.core.impl.J_2.a_2) : this(request)

    /**
     * Wraps the completer in a p0_2 callback and registers that callback through the request's b
     * method; the string only labels the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val callback = p0_2(completer)
        (a as androidx.camera.core.impl.J_2.a_2).b(callback)
        return "submitStillCapture"
    }

    override fun emit(emitter: ValueEmitter) {
        BleConnectionProxy.invokeQueryHeartRateReminder(a as BleConnectionProxy, emitter)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api: io.flutter.plugins.camerax.G1_2 = a as io.flutter.plugins.camerax.O_2
        val args = message as List<*>
        val identifierArg = args[0] as Long
        val qualityArg = args[1] as VideoQuality
        // The casts of the identifier and quality above sit outside the try, so a malformed
        // message throws instead of replying.
        val result: List<Any?> = try {
            val manager = api.a_5.c
            val quality = io.flutter.plugins.camerax.O_2.b(qualityArg)
            // Reads r_2.a so that r_2 is initialised first.
            r_2.a
            // The constant 2 is passed to e_2 along with the converted quality, and the result
            // goes to manager.a with the identifier.
            manager.a(identifierArg, androidx.camera.video.e_2(quality, 2))
            // A success replies with a one-element list holding null.
            listOf(null)
        } catch (exception: Throwable) {
            io.flutter.plugins.camerax.F_2.a(exception)
        }
        reply.reply(result)
    }
}
