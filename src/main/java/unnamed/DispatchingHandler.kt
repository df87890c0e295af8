/*
 * Serves four unrelated callback interfaces from one object, casting `target` on each call to
 * whatever type the invoked method needs, while `kind` picks the body inside onMessage and run.
 * accept and attemptResolve ignore `kind`. Each onMessage branch follows the same pattern: it
 * decodes its arguments from the incoming list, makes one call, and replies with a single-null
 * list on success or a value built from the caught throwable on failure.
 */
package unnamed

import androidx.camera.camera2.internal.L0_2
import androidx.camera.camera2.internal.X_2
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.y_2
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import api.ActivityRequest
import callbacks.Function1
import camera.Camera2InfoHolder
import com.google.android.gms.maps.CameraUpdate
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.content.pm.TranThubPackageManager
import com.transsion.hubsdk.core.pq.TranThubPictureQuality
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.g_2
import io.flutter.plugins.camerax.n1_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.f_2
import io.flutter.plugins.googlemaps.i_2
import app.pool.Preconditions

// One class serving several callbacks; `kind` selects which body runs.
class DispatchingHandler(
    val target: Any?,
    val kind: Int
) : BasicMessageChannel.MessageHandler<Any?>, CallbackToFutureAdapter.Resolver<Any?>, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, Consumer2<Any?> {

    /**
     * A null target passes the nullable cast, but a non-null target of another type throws
     * ClassCastException.
     */
    override fun accept(value: Any?) {
        HwSifliDevice.forwardSelectedDialAck(
            target as Function1<Any?, Any?>?,
            value
        )
    }

    /**
     * This method does not complete the completer; it passes it into the task handed to
     * source.a.execute. The returned string is the Resolver's debug tag for the future.
     */
    override fun attemptResolve(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val source = target as AudioSource
        source.a.execute(androidx.camera.video.internal.audio.h_2(source, completer))
        return "AudioSource-release"
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Only 0 and 4 have their own branches, so every other kind value reaches the map
        // animation branch.
        when (kind) {
            0 -> {
                val request = target as ActivityRequest
                // Element 0 is the ToggleMessage that ExtendedMessageCodec rebuilds from tag 129.
                // The casts sit outside the try, so a malformed message throws out of onMessage
                // instead of producing an error reply.
                val toggle = (message as List<*>)[0] as ToggleMessage
                val list = try {
                    request.toggle(toggle)
                    listOf(null)
                } catch (e1: Throwable) {
                    // The failure reply is wrapError's three-element list, for example [code,
                    // message, details] for a WakelockPlusFlutterError.
                    wrapError(e1)
                }
                reply.reply(list)
            }

            4 -> {
                val b: n1_2 = target as g_2
                val list = message as List<*>
                // Element 0 must be a non-null Long; a null here throws NullPointerException
                // before the try is reached.
                val longValue = (list[0] as Long?)!!.toLong()
                val cameraInfo = list[1] as CameraInfo
                val list1 = try {
                    val c = b.a.c
                    val holder: Camera2InfoHolder? =
                        if (cameraInfo is L0_2) {
                            null
                        } else {
                            val y = (cameraInfo as y_2).a()
                            Preconditions.checkArgument(y is X_2, "CameraInfo doesn't contain Camera2 implementation.")
                            (y as X_2).c
                        }
                    c.a(longValue, holder)
                    listOf(null)
                } catch (e1: Throwable) {
                    F_2.a(e1)
                }
                reply.reply(list1)
            }

            else -> {
                val b = target as i_2
                var list = ArrayList<Any?>()
                val list1 = message as ArrayList<*>
                // Element 1 is an optional duration in milliseconds; a null duration selects the
                // one-argument animateCamera.
                val requestMessage = list1[0] as Messages.r_2
                val l = list1[1] as Long?
                try {
                    // Throwing inside the try sends an uninitialized map down the same catch path
                    // as any other failure.
                    if (b.f == null) {
                        throw Messages.FlutterError(
                            "GoogleMap uninitialized",
                            "animateCamera called prior to map initialization",
                            null
                        )
                    }
                    val update: CameraUpdate = f_2.c(requestMessage, b.o)
                    if (l != null) {
                        // toInt keeps only the low 32 bits: 750 stays 750, but a Long above
                        // Int.MAX_VALUE wraps.
                        b.f.animateCamera(update, l.toInt(), null)
                    } else {
                        b.f.animateCamera(update)
                    }
                    list.add(0, null)
                } catch (e1: Throwable) {
                    // On failure the reply becomes Messages.b's result, so no success entry is
                    // sent.
                    list = Messages.b(e1)
                }
                reply.reply(list)
            }
        }
    }

    override fun run(): Any? {
        // Only kind 2 reaches TranThubPackageManager.q; every other kind is cast to
        // TranThubPictureQuality and goes to its b method.
        return when (kind) {
            2 -> TranThubPackageManager.q(target as TranThubPackageManager?)
            else -> TranThubPictureQuality.b(target as TranThubPictureQuality?)
        }
    }
}
