/*
 * One handler object with three roles, each of which casts target to the type it needs. It
 * forwards FatFs results to FatFsWatch.d, handles a Flutter message by calling t on the target
 * with three list arguments, and reads a Pigeon reply for a CameraX callback.
 */
package app.lansanix.bridge

import We.l_2
import androidx.camera.video.N_2
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch
import app.ble.command.ProtoUtils
import app.common.values.UnitValue
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2

class PigeonChannelHandler(val target: Any?) : BasicMessageChannel.MessageHandler<Any?>,
    OnFatFsOpResultListener, BasicMessageChannel.Reply<Any?> {
    override fun onResult(result: Any?) = FatFsWatch.d(target as OnWatchOpCallback?, result as ByteArray?)

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val controller = target as i_2
        var wrapped: MutableList<Any?> = ArrayList()
        val args = message as ArrayList<*>
        val firstArg = args[0] as List<Nothing>?
        val secondArg = args[1] as List<Nothing>?
        val thirdArg = args[2] as List<Nothing>?
        try {
            controller.t(firstArg, secondArg, thirdArg)
            // A successful call answers with the one-element list [null]; if the call throws, the
            // list from Messages.b is sent instead.
            wrapped.add(0, null)
        } catch (exception: Throwable) {
            wrapped = Messages.b(exception)
        }

        reply.reply(wrapped)
    }

    override fun reply(reply: Any?) {
        val callback = target as l_2
        if (reply is List<*>) {
            // Two or more elements mean an error reply, with code, message and details read from
            // the first three elements. A one-element or empty list means success and resolves the
            // callback with UnitValue.instance.
            if (reply.size > 1) {
                val code = reply[0] as String
                val message = reply[1] as String
                val details = reply[2] as String?
                N_2.b(CameraXError(code, message, details), callback)
            } else {
                ProtoUtils.invokeWithResult(UnitValue.instance, callback)
            }
        } else {
            // Anything that is not a list, null included, is reported as a channel connection
            // error.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_newInstance'.",
                "",
                callback
            )
        }
    }

}
