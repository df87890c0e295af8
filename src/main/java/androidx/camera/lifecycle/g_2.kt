/*
 * Wraps one function for two uses. As an AsyncFunction, it calls the function and returns the
 * result as the next future. As a channel reply, it turns the message into a callback on that
 * function. A list longer than one element becomes a CameraXError through N_2.b, and a shorter
 * list becomes a UnitValue result. A non-list message becomes a channel-error through D_2.b.
 */
package androidx.camera.lifecycle

import app.ble.command.ProtoUtils
import app.common.values.UnitValue

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.video.N_2

import com.google.common.util.concurrent.ListenableFuture

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2

class g_2(@JvmField val a: (Any?) -> Any?) : AsyncFunction<Any?, Any?>, BasicMessageChannel.Reply<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        return a.invoke(input) as ListenableFuture<Any?>
    }

    override fun reply(message: Any?) {
        if (message is List<*>) {
            val list = message
            // An error reply is read as a code, a message and nullable details at indices 0, 1 and
            // 2.
            if (list.size > 1) {
                N_2.b(
                    CameraXError(
                        list[0] as String,
                        list[1] as String,
                        list[2] as String?
                    ), a
                )
            } else {
                // An empty or one-element list counts as success, whatever it holds.
                ProtoUtils.invokeWithResult(UnitValue.instance, a)
            }
        } else {
            // A message that is not a list, including null, is treated as a failure to reach the
            // channel.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: '" + "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.onCameraError" + "'.",
                "",
                a
            )
        }
    }
}
