/*
 * Adapts one held value to two callbacks. As an AsyncFunction, it waits for the held future, casts
 * the result to j_2 and returns the future from its b(). As a message handler, it passes a Long to
 * the held API's a.c.a along with a default handler, then replies with [null] or an error list.
 */
package androidx.camera.core.streamsharing

import com.google.common.util.concurrent.ListenableFuture

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.I2_2
import io.flutter.plugins.camerax.n2_2
import androidx.camera.core.imagecapture.j_2
import androidx.camera.core.impl.utils.futures.AsyncFunction

import support.Defaults

// Serves two roles: `a` holds either a pending future (apply) or the plugin API (onMessage).
class l_2(@JvmField val a: Any?) : AsyncFunction<Any?, Any?>, BasicMessageChannel.MessageHandler<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        // get() blocks the calling thread until the held future finishes, and a failed future
        // throws here.
        return ((a as ListenableFuture<*>).get() as j_2).b() as ListenableFuture<Any?>
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api: n2_2 = a as I2_2
        // Only the first list element is read, and it must be a Long.
        val value = (message as List<*>)[0] as Long
        var wrapped: List<Any?>
        try {
            api.a.c.a(value, Defaults.MessageHandler)
            wrapped = listOf<Any?>(null)
        } catch (e: Throwable) {
            // Any failure in the call becomes an error reply built by F_2.a instead of
            // propagating.
            wrapped = F_2.a(e)
        }
        reply.reply(wrapped)
    }

}
