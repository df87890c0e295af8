/*
 * Adapts one captured value to four callback interfaces, and each method casts target to the type
 * it expects. onMessage serves a Flutter channel call: it converts the requested VideoQuality and
 * registers an e_2 built from it with the instance manager under the caller's identifier.
 * attachCompleter schedules buffer acquisition on the encoder's executor, and the remaining two
 * methods forward to the file-observer and BLE helpers.
 */
package androidx.camera.video.internal.encoder

import androidx.camera.core.impl.m0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.jieli.jl_filebrowse.interfaces.FileObserver
import com.jieli.jl_filebrowse.tool.CallbackImpl
import com.jieli.jl_filebrowse.tool.FileObserverHelper
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.G1_2
import io.flutter.plugins.camerax.VideoQuality

/**
 * Callback adapter shared by several call sites, each using [target] as its captured value.
 */
@Suppress("UNCHECKED_CAST")
class I_2(val target: Any) : CallbackToFutureAdapter.Resolver<Any?>, reactive.L_2,
    BasicMessageChannel.MessageHandler<Any?>, CallbackImpl {
    override fun onCallback(value: Any?) {
        // The whole observer list and the single observer from the callback are passed together to
        // FileObserverHelper.g.
        FileObserverHelper.g(target as List<FileObserver>, value as FileObserver?)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val input = target as EncoderImpl.a_2
        // Mirrors the fetch path but queues an m0_2 job of kind 1 that holds the completer. The
        // returned string labels the future.
        input.`this$0`.h.execute(m0_2(1, input, completer))
        return "acquireBuffer"
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api: G1_2 = target as io.flutter.plugins.camerax.O_2
        val args = message as List<Any?>
        // The arguments are positional: index 0 is the instance identifier and index 1 is the
        // requested quality.
        val identifier = args[0] as Long
        val quality = args[1] as VideoQuality
        val wrapped: List<Any?> = try {
            val instanceManager = api.a_5.c
            val videoQuality = io.flutter.plugins.camerax.O_2.b(quality)
            androidx.camera.video.r_2.a
            instanceManager.a(identifier, androidx.camera.video.e_2(videoQuality, 3))
            // A successful call replies with a one-element list holding null. Any Throwable is
            // turned into an error list by F_2.a, so a reply is sent either way.
            listOf(null)
        } catch (e: Throwable) {
            io.flutter.plugins.camerax.F_2.a(e)
        }
        reply.reply(wrapped)
    }

    override fun e(emitter: reactive.J_2) {
        BleConnectionProxy.s(target as BleConnectionProxy, emitter)
    }
}
