/*
 * This adapter works like the other multi-interface classes: each callback method casts target to
 * its own type. The secondary constructor also stores an F_2, which only reply() reads. With the
 * primary constructor, f stays null, so reply() does nothing. The resolver path opens a camera
 * through a combined state callback and ties the future's completer to that open. The message
 * handler answers with a camera-state live-data wrapper. The remaining methods forward to a
 * network lookup, a callback and a task-completion helper.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.H_2
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.SequentialExecutor
import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.Function1
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.net.TranThubConnectivityManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.LiveDataSupportedType
import io.flutter.plugins.googlemaps.F_2
import io.flutter.plugins.googlemaps.Messages

class z_2(val target: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    Continuation<Any?, Any?>,
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable,
    Consumer2<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?> {

    /** The channel call's result, told of the reply; set by the channel-call constructor. */
    private var f: F_2? = null

    /**
     * instanceIdentifier is kept as target and f for reply(); reply uses the identifier on the
     * channel-failure path.
     */
    constructor(f: F_2?, instanceIdentifier: String?) : this(instanceIdentifier) {
        this.f = f
    }

    override fun accept(t: Any?) {
        // Forwards t unchanged to the function held as target.
        HwSifliDevice.invokeCallback(target as Function1<Any?, Unit>, t)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val camera = target as Camera2CameraImpl
        try {
            // The session config's own device callbacks come first, then camera.y.f, then an N_2
            // bound to this completer. S0_2.a receives that list, and its result is the single
            // callback passed to the open call.
            val config: SessionConfig = camera.a_5.a().b()
            val callbacks = ArrayList<CameraDevice.StateCallback>(config.c)
            callbacks.add(camera.y.f)
            callbacks.add(N_2(camera, completer))
            val cameraManager: H_2 = camera.b
            val cameraId: String = camera.j.a
            val executor: SequentialExecutor = camera.c
            val callback: CameraDevice.StateCallback = S0_2.a(callbacks)
            // Opens the camera identified by camera.j.a, with callbacks delivered on camera.c.
            cameraManager.a.e(cameraId, executor, callback)
        } catch (e: CameraAccessExceptionCompat) {
            // Only these two exception types are caught and used to fail the future. Any other
            // exception propagates out of attachCompleter and leaves the completer untouched.
            camera.u("Unable to open camera for configAndClose: " + e.message, e)
            completer.setException(e)
        } catch (e: SecurityException) {
            camera.u("Unable to open camera for configAndClose: " + e.message, e)
            completer.setException(e)
        }
        // The returned string only labels the future in its toString.
        return "configAndCloseTask"
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<Any?>
        val cameraInfo = args[0] as r0.n_2
        // On success, the reply is a one-element list holding the camera-state live-data wrapper.
        // Any throwable becomes the error list built by F_2.a.
        val wrapped: List<Any?> = try {
            listOf(
                io.flutter.plugins.camerax.b1_2.a_2(
                    cameraInfo.j(),
                    LiveDataSupportedType.CAMERA_STATE
                )
            )
        } catch (e: Throwable) {
            io.flutter.plugins.camerax.F_2.a(e)
        }
        reply.reply(wrapped)
    }

    override fun reply(reply: Any?) {
        if (reply is List<*>) {
            // A list longer than one carries code, message and details into a FlutterError. A
            // shorter list is success.
            if (reply.size > 1) {
                f?.error(Messages.FlutterError(reply[0] as String?, reply[1] as String?, reply[2]))
            } else {
                f?.success()
            }
        } else {
            // A non-list reply, null included, means the channel failed. Here target is the
            // identifier string from the secondary constructor, and Messages.a builds the error
            // from it.
            f?.error(Messages.a(target as String?))
        }
    }

    override fun runForResult(): Any? {
        return TranThubConnectivityManager.fetchDefaultNetwork(target as TranThubConnectivityManager)
    }

    override fun then(task: Task<Any?>): Any? {
        // Utils.c receives the completion source and the finished task, and its result becomes the
        // continuation's value.
        return Utils.c(target as TaskCompletionSource<Any?>, task)
    }
}
