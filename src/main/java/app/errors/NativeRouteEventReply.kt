package app.errors

import app.ble.command.ProtoUtils
import app.common.values.UnitValue
import com.drarorix.navigate.FlutterError
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.L2_2

/**
 * Turns a raw channel reply into a Result for the callback.
 */
internal class NativeRouteEventReply (private val callback: (Result<Unit>) -> Unit) :
    BasicMessageChannel.Reply<Any>, L2_2.a_2 {
    override fun reply(reply: Any?) {
        // A list with more than one element carries an error code, message and details. A shorter
        // list means the call succeeded.
        if (reply is List<*>) {
            if (reply.size > 1) {
                callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
            } else {
                ProtoUtils.invokeWithResult(UnitValue.instance, callback)
            }
        } else {
            // Any reply that is not a list, including null, is reported as a failed channel
            // connection.
            callback(Result.failure(FlutterError("channel-error",  "Unable to establish connection on channel: 'dev.flutter.pigeon.trans_flutter_lib_native_navigate.FlutterRouterApi.onNativeRouteEvent'." ,"")))
        }
    }

}
