/*
 * Adapts one captured value to four callback interfaces, and each method casts target to the type
 * it needs. reply decodes a Flutter channel response into an error or a unit result for a Kotlin
 * callback. The two emitter hooks forward to the BLE and device SDK proxies, and attachCompleter
 * schedules a fetch on the encoder's executor.
 */
package androidx.camera.video.internal.encoder

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.common.values.UnitValue
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import functional.DeviceCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import results.ResultCallbacks

/**
 * Callback adapter shared by several call sites, each using [target] as its captured value.
 */
@Suppress("UNCHECKED_CAST")
class F_2(val target: Any) : CallbackToFutureAdapter.Resolver<Any?>, reactive.L_2, DeviceCallback,
    BasicMessageChannel.Reply<Any?> {
    override fun reply(value: Any?) {
        val callback = target as Function1<Any?, Any?>
        // A list with more than one element is read as code, message and details and delivered as
        // a CameraXError. A list with one or zero elements delivers UnitValue as success. A
        // non-list value, null included, is reported as a channel connection error.
        if (value is List<*>) {
            if (value.size > 1) {
                val code = value[0] as String
                val message = value[1] as String
                val details = value[2] as String?
                androidx.camera.video.N_2.b(CameraXError(code, message, details), callback)
            } else {
                ResultCallbacks.deliver(UnitValue.INSTANCE, callback)
            }
        } else {
            // The error code and message are fixed, and details is always an empty string.
            io.flutter.plugins.camerax.D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.pigeon_newInstance'.",
                "",
                callback
            )
        }
    }

    override fun e(emitter: reactive.J_2) {
        BleConnectionProxy.v(target as BleConnectionProxy, emitter)
    }

    override fun subscribe(emitter: Rd.c_2) {
        DeviceSDKProxy.startTask(target as String, emitter)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val input = target as EncoderImpl.a_2
        // The J_2 job receives the completer and is responsible for resolving it on executor h.
        // The returned string only labels the future in its description.
        input.`this$0`.h.execute(J_2(0, input, completer))
        return "fetchData"
    }
}
