/*
 * Wraps one target, a, as six callback interfaces, and each method casts a to the type its caller
 * supplies. apply chains a capture step. Depending on whether flash is required, it returns either
 * a future built around a listener registered on the camera control or the shared future
 * q_2.c_2.b. The other methods pass the call on to a fetch task, a download, an emitter query, a
 * Flutter video-quality handler and a remote-config continuation.
 */
package androidx.camera.camera2.internal

import android.os.SystemClock
import androidx.camera.core.impl.utils.futures.q_2
import androidx.camera.video.r_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.dalnolix.qiwo.http.UploadFileUtils
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.VideoQuality
import reactive.EmitterSource
import reactive.ValueEmitter
import streams.CodeEvent
import streams.CodeEventListener
import java.util.concurrent.TimeUnit

/**
 * Forwards several callback interfaces to [a].
 */
class n0_2(@JvmField val a: Any?) : androidx.camera.core.impl.utils.futures.a_2<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>, Continuation<Any?, Any?>, EmitterSource, CodeEventListener,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun apply(input: Any?): ListenableFuture<Any?> {
        // Only Boolean true takes the flash branch; false and null both fall through to q_2.c_2.b.
        val isFlashRequired = input as Boolean?
        val owner = a as g0_2.d_2
        val future: ListenableFuture<*>
        if (true == isFlashRequired) {
            val waitForAeAfterPreCapture = g0_2.f_2(j0_2())
            // owner.g is treated as nanoseconds, e.g. 3000000000 ns becomes 3000 ms before it
            // reaches f_2.
            val millis = TimeUnit.NANOSECONDS.toMillis(owner.g)
            val control = owner.d
            // The listener is registered with control.r here and removed with control.A on
            // control.c once its future finishes, so it does not stay attached after the wait.
            control.r(waitForAeAfterPreCapture)
            val aeFuture = waitForAeAfterPreCapture.b
            aeFuture.addListener(Runnable {
                control.A(waitForAeAfterPreCapture)
            }, control.c)
            // f_2 acts as the resolver, built from the listener's future, owner.c and the
            // millisecond value.
            future = CallbackToFutureAdapter.getFuture(
                androidx.camera.core.impl.utils.futures.f_2(aeFuture, owner.c, millis)
            )
        } else {
            future = q_2.c_2.b
        }
        // Unchecked cast: both branches produce futures of other element types that callers
        // receive as ListenableFuture<Any?>.
        @Suppress("UNCHECKED_CAST")
        return future as ListenableFuture<Any?>
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val owner = a as androidx.camera.core.impl.o0_2<*>
        // The m0_2 task runs on the executor from executor.c_2.d(), and the tag joins the owner's
        // string with the uptime, e.g. "owner [fetch@12345]".
        androidx.camera.core.impl.utils.executor.c_2.d().execute(androidx.camera.core.impl.m0_2(0, owner, completer))
        return owner.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
    }

    override fun onUpload(event: CodeEvent) {
        // Here a must be a String, which is passed with the event to
        // UploadFileUtils.downloadBytes.
        UploadFileUtils.downloadBytes(a as String, event)
    }

    override fun emit(emitter: ValueEmitter) {
        BleConnectionProxy.invokeQuery24hHeartRateSwitchState(a as BleConnectionProxy, emitter)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api: io.flutter.plugins.camerax.G1_2 = a as io.flutter.plugins.camerax.O_2
        val args = message as List<*>
        val identifierArg = args[0] as Long
        val qualityArg = args[1] as VideoQuality
        val result: List<Any?> = try {
            val manager = api.a_5.c
            val quality = io.flutter.plugins.camerax.O_2.b(qualityArg)
            // Reads r_2.a so that r_2 is initialised first.
            r_2.a
            // Matches the l0_2 handler except that the constant 4 is passed to e_2.
            manager.a(identifierArg, androidx.camera.video.e_2(quality, 4))
            listOf(null)
        } catch (exception: Throwable) {
            io.flutter.plugins.camerax.F_2.a(exception)
        }
        reply.reply(result)
    }

    override fun then(task: Task<Any?>): Any? {
        // The completed task is passed to FirebaseRemoteConfig.b along with a, cast to
        // FirebaseRemoteConfig.
        return FirebaseRemoteConfig.b(a as FirebaseRemoteConfig, task)
    }
}
