/*
 * Converts a raw channel reply into a Result passed to the given callback.
 */
package app.errors

import com.drarorix.navigate.FlutterError
import io.flutter.plugin.common.BasicMessageChannel

internal class NativeRouteEventReply (private val callback: (Result<Unit>) -> Unit) :
    BasicMessageChannel.Reply<Any> {
    override fun reply(reply: Any?) {
        if (reply is List<*>) {
            // More than one element means code, message and details of an error; otherwise
            // success.
            if (reply.size > 1) {
                callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?)))
            } else {
                callback(Result.success(Unit))
            }
        } else {
            // Non-list replies, null included, become a channel-error failure.
            callback(Result.failure(FlutterError("channel-error",  "Unable to establish connection on channel: 'dev.flutter.pigeon.trans_flutter_lib_native_navigate.FlutterRouterApi.onNativeRouteEvent'." ,"")))
        }
    }

}
