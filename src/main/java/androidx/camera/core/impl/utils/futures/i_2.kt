/*
 * Implements three callbacks around one stored object: attaching a completer to a
 * ListenableFuture, handling channel messages, and running a guarded telephony call. For messages,
 * selector 1 closes the first argument and any other selector writes a double into
 * SharedPreferences as prefixed text. Each message path replies with a one-element success list,
 * or with whatever the error helper returns for a thrown failure.
 */
package androidx.camera.core.impl.utils.futures

import androidx.camera.core.impl.utils.executor.c_2
import androidx.camera.core.j_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.telephony.TranThubTelephonyManager
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.a1_2
import io.flutter.plugins.sharedpreferences.Messages
import io.flutter.plugins.sharedpreferences.a_2
import java.util.ArrayList

class i_2(@JvmField val b: Any, @JvmField val a: Int) : BasicMessageChannel.MessageHandler<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        // The completer goes to l_2 with selector 0, and that listener is registered on the held
        // future to run on the executor from c_2.a().
        val listener = l_2(completer, 0)
        (b as ListenableFuture<*>).addListener(listener, c_2.a())
        return "transformVoidFuture [$b]"
    }

    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val result: Any? = when (a) {

            1 -> {
                b as a1_2
                val args = o as List<Any?>
                val q = args[0] as j_2
                try {
                    q.close()
                    // A successful close replies with a list holding a single null, since close
                    // returns nothing.
                    listOf(null)
                } catch (exception: Throwable) {
                    F_2.a(exception)
                }
            }

            else -> {
                b as a_2
                val args = o as ArrayList<Any?>
                val keyArg: String? = args[0] as String?
                val valueArg: Double? = args[1] as Double?
                try {
                    // A null valueArg makes the !! throw, and that exception is caught below and
                    // handed to Messages.a like any other failure.
                    val sharedPreferenceString = java.lang.Double.toString(valueArg!!)
                    // SharedPreferences has no double type, so the value is stored as its
                    // Double.toString text behind a fixed prefix; for example, 1.5 becomes the
                    // prefix followed by "1.5". commit() writes synchronously, and its boolean is
                    // the reply value.
                    listOf(
                        b.a.edit().putString(
                            keyArg, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + sharedPreferenceString
                        ).commit()
                    )
                } catch (exception: Throwable) {
                    Messages.a(exception)
                }
            }
        }
        reply.reply(result)
    }

    override fun run(): Any? {
        // Returns the result of runGuardedCall on the held manager unchanged.
        return TranThubTelephonyManager.runGuardedCall(b as TranThubTelephonyManager)
    }
}
