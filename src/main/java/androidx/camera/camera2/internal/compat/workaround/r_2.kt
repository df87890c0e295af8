/*
 * One adapter implements several single-method callback interfaces, and each method casts the
 * shared target to the type that callback needs before forwarding to it. Because of this, a target
 * of the wrong type fails with ClassCastException only when the mismatched callback is actually
 * invoked. The class can act as a future resolver that hands over its completer, an analytics
 * logger, a Flutter message handler and a Flutter reply, and it also has a run entry point.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.os.Bundle
import androidx.camera.video.N_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.Function1
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.ProcessCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2
import results.ResultDispatch
import app.common.values.UnitValue
import java.util.ArrayList

class r_2(val target: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    AnalyticsEventLogger,
    ProcessCallback,
    BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val listener = target as s_2.a_2
        // The listener keeps the completer so it can finish the future later. The returned string
        // only labels the future in its toString.
        listener.b = completer
        return "RequestCompleteListener[$listener]"
    }

    override fun logEvent(str: String, bundle: Bundle?) {
        AnalyticsDeferredProxy.b(target as AnalyticsDeferredProxy, str, bundle)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val controller = target as i_2
        var wrapped: ArrayList<Any?> = ArrayList()
        val args = message as ArrayList<Any?>
        // The three positions are read as nullable lists before the try, so a message with fewer
        // than three elements throws without sending a reply.
        val firstArg = args[0] as List<Any?>?
        val secondArg = args[1] as List<Any?>?
        val thirdArg = args[2] as List<Any?>?
        try {
            controller.A(firstArg, secondArg, thirdArg)
            // A list holding a single null is the success reply. On failure, Messages.b builds the
            // error list instead.
            wrapped.add(0, null)
        } catch (e: Throwable) {
            wrapped = Messages.b(e)
        }
        reply.reply(wrapped)
    }

    override fun reply(reply: Any?) {
        val callback = target as Function1<Any?, Unit>
        // A list longer than one is read as code, message and details and sent as a CameraXError.
        // A shorter list means success with Unit. Any other reply, null included, is reported as a
        // channel-error.
        if (reply is List<*>) {
            if (reply.size > 1) {
                val errorCode = reply[0] as String
                val errorMessage = reply[1] as String
                val errorDetails = reply[2] as String?
                N_2.b(CameraXError(errorCode, errorMessage, errorDetails), callback)
            } else {
                ResultDispatch.deliver(UnitValue.INSTANCE, callback)
            }
        } else {
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.",
                "",
                callback
            )
        }
    }

    override fun run() {
        HwSifliDevice.runSelectedDialStep78(target as HwSifliDevice)
    }
}
