/*
 * Adapts one captured target to a future resolver, a consumer and a Flutter channel handler. With
 * kind 2, onMessage maps an AspectRatioStrategy's integer fallback rule to the channel's enum.
 * Other kinds unpack three lists and pass them to a googlemaps api call. Both cases reply with the
 * result, or null, at index 0, or with an error list on failure. attachCompleter stores the
 * completer in the VideoEncoderSession's field m, which leaves the future pending until something
 * completes it.
 */
package androidx.camera.video

import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.AspectRatioStrategyFallbackRule
import io.flutter.plugins.googlemaps.Messages

/**
 * Callback adapter shared by several call sites; [kind] selects the channel served by [onMessage].
 */
@Suppress("UNCHECKED_CAST")
class q0_2(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, Consumer2<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when(kind){
            2->{
                // This branch reads the strategy from the message and does not use target.
                val strategy = (message as List<Any?>)[0] as AspectRatioStrategy
                val wrapped: List<Any?> = try {
                    val rule = strategy.fallbackRule
                    listOf(
                        if (rule != 0) {
                            if (rule != 1) AspectRatioStrategyFallbackRule.UNKNOWN else AspectRatioStrategyFallbackRule.AUTO
                        } else {
                            AspectRatioStrategyFallbackRule.NONE
                        }
                    )
                } catch (e: Throwable) {
                    io.flutter.plugins.camerax.F_2.a(e)
                }
                reply.reply(wrapped)
            }
            else->{
                val api = target as io.flutter.plugins.googlemaps.i_2
                var wrapped = ArrayList<Any?>()
                // The lists at positions 0, 1 and 2 are passed to z in that same order.
                val args = message as ArrayList<Any?>
                val first = args[0] as List<Nothing>
                val second = args[1] as List<Nothing>
                val third = args[2] as List<Nothing>
                try {
                    api.z(first, second, third)
                    wrapped.add(0, null)
                } catch (e: Throwable) {
                    // Error lists on this channel come from the googlemaps Messages helper.
                    wrapped = Messages.b(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    override fun accept(value: Any?) {
        // The consumed value is forwarded to the captured function through
        // HwSifliDevice.invokeCallback.
        HwSifliDevice.invokeCallback(target as Function1<Any?, Any?>, value)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val session = target as VideoEncoderSession
        session.m = completer
        // The label includes the session's toString, so each future's description names the
        // session it belongs to.
        return "ReadyToReleaseFuture $session"
    }
}
