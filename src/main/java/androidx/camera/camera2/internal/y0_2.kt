/*
 * Wraps a tag [a] and a captured object [b] behind three interfaces. apply starts a future from
 * the captured holder's control, d hands an emitter to a subscribe helper, and onMessage answers
 * Flutter channel messages. Only onMessage reads [a]: tag 2 sets an image analysis analyzer, and
 * every other tag replies with the app's files directory path.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages
import java.io.File

/**
 * Adapter that exposes a captured object through several callback interfaces; [a] selects
 * the message handler behaviour.
 */
class y0_2(o: Any?, i: Int) : AsyncFunction<Void?, Void?>, Rd.K_2, BasicMessageChannel.MessageHandler<Any?> {
    @JvmField val a: Int = i
    @JvmField val b: Any? = o

    override fun apply(input: Void?): ListenableFuture<Void?> {
        val control = (b as g0_2.g_2).a.h
        return CallbackToFutureAdapter.getFuture(F1_2(control))
    }

    override fun d(emitter: Rd.I_2) {
        CodeWrapper.subscribeSingle(b as Rd.G_2, emitter)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (a) {
            2 -> {
                val api = b as io.flutter.plugins.camerax.X0_2
                val args = message as List<Any?>
                val imageAnalysis = args[0] as ImageAnalysis
                val analyzer = args[1] as ImageAnalysis.Analyzer
                // Success replies with a list holding null, and any Throwable becomes an error
                // list built by F_2.a.
                val response: List<Any?> = try {
                    api.c(imageAnalysis, analyzer)
                    listOf(null)
                } catch (e: Throwable) {
                    io.flutter.plugins.camerax.F_2.a(e)
                }
                reply.reply(response)
            }
            else -> {
                val plugin = b as io.flutter.plugins.pathprovider.a_2
                var list = ArrayList<Any?>()
                try {
                    val context = plugin.a_5
                    val filesDir = context.filesDir
                    // If filesDir is null, the path is rebuilt as a files folder under dataDir; a
                    // thrown exception replaces the list with an error list, so one reply is sent
                    // either way.
                    list.add(0, (filesDir ?: File(context.dataDir.path, "files")).path)
                } catch (e: Throwable) {
                    list = Messages.a(e)
                }
                reply.reply(list)
            }
        }
    }
}
