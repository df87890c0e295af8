/*
 * Wraps a tag [a] and a captured object [b] behind five interfaces, each casting [b] to its own
 * type. apply registers a request on a control, runs a follow-up once the request's future
 * completes, and returns a future built with a timeout value. The BLE, binder and switch callbacks
 * forward straight to static helpers. Only onMessage reads [a]: tag 4 passes an image analysis
 * object to the API's b, and every other tag replies with the app's flutter data directory path.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.utils.executor.SequentialExecutor
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.caltenex.ble.conn.callback.CRPCheckUserCallback
import com.google.common.util.concurrent.ListenableFuture
import com.dravelio.watch.sdk.connect.BleConnectProxy
import com.transsion.apiinvoke.ipc.connect.ApiIInterfaceProxy
import com.transsion.kolun.oxygenbus.common.RealRemoteConnection
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages
import model.BitSwitch
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Adapter that exposes a captured object through several callback interfaces; [a] selects
 * the message handler behaviour.
 */
class z0_2(o: Any?, i: Int) : AsyncFunction<Void?, Void?>, CRPCheckUserCallback,
    ApiIInterfaceProxy.Callback, Rd.e_2, BasicMessageChannel.MessageHandler<Any?> {
    @JvmField val a: Int = i
    @JvmField val b: Any? = o

    override fun apply(input: Void?): ListenableFuture<Void?> {
        val token = r0_2()
        val holder = b as g0_2.g_2
        val timeoutExecutor = holder.c
        val timeoutNanos = g0_2.g_2.f
        // The stored value is in nanoseconds, so 3,000,000,000 ns becomes 3000 ms; toMillis
        // truncates, so anything under 1 ms becomes 0.
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
        val request = g0_2.f_2(token)
        val control = holder.a
        // The request is registered with r before the listener is attached, and A then runs on the
        // control's sequential executor once the request's future completes, whatever its outcome.
        control.r(request)
        val runnable = Runnable { control.A(request) }
        val executor: SequentialExecutor = control.c
        val future = request.b
        future.addListener(runnable, executor)
        // The returned future wraps the request's future together with timeoutExecutor and the
        // millisecond value.
        return CallbackToFutureAdapter.getFuture(
            androidx.camera.core.impl.utils.futures.f_2(future, timeoutExecutor, timeoutMillis))
    }

    override fun b(emitter: Rd.c_2) {
        DeviceSDKProxy.applySocialAppSwitch(b as BitSwitch, emitter)
    }

    override fun binderDied() {
        RealRemoteConnection.onBinderDied(b as RealRemoteConnection)
    }

    override fun onCheckResult(i: Int) {
        BleConnectProxy.onCheckUserInfo(b as BleConnectProxy, i)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (a) {
            4 -> {
                val api = b as io.flutter.plugins.camerax.X0_2
                val imageAnalysis = (message as List<Any?>)[0] as ImageAnalysis
                // Success replies with a list holding null, and any Throwable becomes an error
                // list built by F_2.a.
                val response: List<Any?> = try {
                    api.b(imageAnalysis)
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
                    // getDir with mode 0, which is private, returns the app_flutter folder; the
                    // fallback builds that same path under dataDir, and any exception becomes an
                    // error list.
                    val dir = context.getDir("flutter", 0)
                    list.add(0, (dir ?: File(context.dataDir.path, "app_flutter")).path)
                } catch (e: Throwable) {
                    list = Messages.a(e)
                }
                reply.reply(list)
            }
        }
    }
}
