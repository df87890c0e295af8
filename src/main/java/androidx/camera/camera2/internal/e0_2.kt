/*
 * Adapts one target object, b, to six callback interfaces, with each method casting b to the type
 * that interface needs and passing the call on. Only onMessage reads a, which picks one of two
 * Flutter message handlers. A value of 4 replies with the display rotation, and any other value
 * replies with whether scroll gestures are enabled on a map. Because every method casts b, an
 * instance works only for the interfaces whose target type b really has; any other call throws at
 * the cast.
 */
package androidx.camera.camera2.internal

import android.os.Build
import android.view.WindowManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import callbacks.ResultCallback
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.window.TranThubWindowManagerExt
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.M_2
import io.flutter.plugins.googlemaps.Messages
import reactive.EmitterSource
import reactive.ValueEmitter
import streams.DeviceCallback
import streams.DeviceEmitter
import java.util.Date
import java.util.Objects

/**
 * Forwards several callback interfaces to [b]; [a] selects the message handler.
 */
class e0_2(@JvmField val b: Any?, @JvmField val a: Int) : CallbackToFutureAdapter.Resolver<Any?>, EmitterSource,
    Consumer2<Any?>, BasicMessageChannel.MessageHandler<Any?>, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable,
    DeviceCallback {

    override fun run_2(): Any? {
        return TranThubWindowManagerExt.runTimedTask(b as TranThubWindowManagerExt)
    }

    /**
     * Hands the completer to owner.a.h.e and sets owner.b.b to true rather than completing it
     * here; the returned string only labels the future that CallbackToFutureAdapter builds.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val owner = b as g0_2.a_2
        owner.a.h.e(completer)
        owner.b.b = true
        return "AePreCapture"
    }

    override fun emit(emitter: ValueEmitter) {
        BleConnectionProxy.invokeQuerySedentaryReminder(b as BleConnectionProxy, emitter)
    }

    override fun accept(value: Any?) {
        HwSifliDevice.invokeBrightScreenSwitchCallback(b as ResultCallback, value)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (a) {
            4 -> {
                val api = b as M_2
                val args = message as List<*>
                val manager = args[0] as io.flutter.plugins.camerax.L_2
                // Only the display lookup is inside the try, so a malformed message fails at the
                // casts above and throws out of onMessage without a reply.
                val result: List<Any?> = try {
                    val proxy = manager.a.a as io.flutter.plugins.camerax.A2_2
                    // Context.getDisplay exists from API 30; older versions fall back to the
                    // default display of the window service.
                    val display = if (Build.VERSION.SDK_INT >= 30) {
                        proxy.g.display
                    } else {
                        (proxy.g.getSystemService("window") as WindowManager).defaultDisplay
                    }
                    // The rotation goes out as a one-element list holding a Long, e.g.
                    // Surface.ROTATION_90, whose value is 1, becomes [1L].
                    listOf(display.rotation.toLong())
                } catch (exception: Throwable) {
                    io.flutter.plugins.camerax.F_2.a(exception)
                }
                reply.reply(result)
            }
            else -> {
                // Every value of a other than 4 takes this branch, not just one other value.
                val controller = b as io.flutter.plugins.googlemaps.i_2
                var result = ArrayList<Any?>()
                try {
                    val map = controller.f
                    // Throws when the map has not been created yet, and the catch turns that into
                    // the error list from Messages.b.
                    Objects.requireNonNull(map)
                    // Adding at index 0 of an empty list just appends, so a success reply is a
                    // single-element list.
                    result.add(0, map.uiSettings.isScrollGesturesEnabled)
                } catch (exception: Throwable) {
                    result = Messages.b(exception)
                }
                reply.reply(result)
            }
        }
    }

    override fun onDeviceEvent(emitter: DeviceEmitter) {
        DeviceSDKProxy.setDeviceTimeUnchecked(b as Date, emitter)
    }
}
