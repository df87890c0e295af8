/*
 * Bridges three callback styles through one stored object. It decodes a Flutter channel reply into
 * success or a CameraXError for a callback function, stores a future's completer on a G_2.a_2, and
 * hands a sedentary-reminder setting to the device SDK together with its emitter.
 */
package androidx.camera.core.processing

import androidx.camera.video.N_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ble.command.ProtoUtils
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import com.transsion.dalnolix.qiwo.bean.MySedentaryReminder
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError

class E_2(@JvmField val a: Any) : BasicMessageChannel.Reply<Any?>, CallbackToFutureAdapter.Resolver<Any?>, Rd.e_2 {
    override fun reply(o: Any?) {
        a as Function1<Any?, Unit>
        // A reply that is not a list means the channel call itself failed, so a channel-error
        // naming the pigeon method is reported through D_2.b.
        if (o !is List<*>) {
            io.flutter.plugins.camerax.D_2.b(
                "channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Recording.pigeon_newInstance'.", "", a
            )
        } else {
            val result = o
            // Lists longer than one entry are read as error code, message and details. An empty or
            // single-entry list counts as success, and the callback gets Unit.
            if (result.size > 1) {
                N_2.b(
                    CameraXError(result[0] as String, result[1] as String, result[2] as String?),
                    a
                )
            } else {
                ProtoUtils.invokeWithResult(Unit, a)
            }
        }
    }

    /**
     * Stores the completer in p on G_2.a_2, where D_2 selector 0 later cancels it if q is still
     * null. The returned string only labels the future.
     */
    override fun attachCompleter(p: CallbackToFutureAdapter.Completer<Any?>): Any {
        (a as G_2.a_2).p = p
        return "SettableFuture hashCode: ${a.hashCode()}"
    }

    override fun b(emitter: Rd.c_2) {
        DeviceSDKProxy.setSedentaryReminderTask(a as MySedentaryReminder, emitter)
    }
}
