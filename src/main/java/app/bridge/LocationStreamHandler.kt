/*
 * Adapts one constructor value, sink, to four callback roles by casting it to the type each role
 * needs: an EventChannel.EventSink in onLocation, a List in b, a SharedPreferencesAsyncApi in
 * onMessage and a Result<Unit> callback in reply. An instance therefore works only for the roles
 * whose type matches the value it was built with, and any other call fails with
 * ClassCastException. Location fixes are logged, converted by LocationConverter and pushed to the
 * event sink. Channel messages are answered through the given reply with either a one-element list
 * holding the result or the DiagnosticUtils.describeError value.
 */
package app.bridge

import android.location.Location
import androidx.camera.video.N_2
import app.util.DiagnosticUtils
import com.os.transsion.geo.trans_flutter_lib_maps.location.PositionChangedCallback
import com.os.transsion.geo.trans_flutter_lib_maps.location.LocationConverter
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions

class LocationStreamHandler(val sink: Any) : PositionChangedCallback, Rd.e_2, BasicMessageChannel.Reply<Any?>, BasicMessageChannel.MessageHandler<Any?> {
    override fun onLocation(location: Location) {
        android.util.Log.d("FlutterGeolocator", "=== 位置更新回调 ===")
        android.util.Log.d("FlutterGeolocator", "位置: ${location.latitude}, ${location.longitude}")
        android.util.Log.d("FlutterGeolocator", "精度: ${location.accuracy}米")
        android.util.Log.d("FlutterGeolocator", "来源: ${location.provider}")
        android.util.Log.d("FlutterGeolocator", "时间: ${location.time}")

        // The conversion may yield null; the == true check skips the signal-quality log in that
        // case, but the null is still passed to success below.
        val converted = LocationConverter.convert(location)
        if (converted?.containsKey("signal_quality") == true) {
            android.util.Log.d("FlutterGeolocator", "信号质量: ${converted["signal_quality"]}")
        }
        (sink as EventChannel.EventSink).success(converted)
    }

    /**
     * Hands the sink, read as a list, together with the emitter to
     * DeviceSDKProxy.uploadContactsList, and does nothing else with either.
     */
    override fun b(completableEmitter: Rd.c_2) {
        DeviceSDKProxy.uploadContactsList(sink as List<*>, completableEmitter)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The local shadows the property so the cast is done once; args must hold at least two
        // elements, the key first and the options second.
        val sink = sink as SharedPreferencesAsyncApi
        val args = message as List<*>
        val key = args[0] as String
        val options = args[1] as SharedPreferencesPigeonOptions

        // Only the call inside runCatching is guarded: a bad cast above throws out of onMessage,
        // while a failure of c becomes the reply through DiagnosticUtils.describeError instead of
        // a one-element list.
        reply.reply(
            runCatching {
                listOf(
                    sink.c(
                        key,
                        options
                    )
                )
            }.getOrElse(DiagnosticUtils::describeError),
        )
    }

    /**
     * Reads the reply of a channel call: a list of more than one element is an error triple of
     * code, message and nullable details, handed with the callback to N_2.b; a list of zero or one
     * element means success; anything else, such as null, goes to D_2.b as a channel-error with
     * empty details.
     */
    override fun reply(message: Any?) {
        val callback = sink as (Result<Unit>) -> Unit

        if (message is List<*>) {
            if (message.size > 1) {
                N_2.b(
                    CameraXError(
                        message[0] as String,
                        message[1] as String,
                        message[2] as String?
                    ),
                    callback
                )
            } else {
                callback(Result.success(Unit))
            }
        } else {
            io.flutter.plugins.camerax.D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PendingRecording.pigeon_newInstance'.",
                "",
                callback
            )
        }
    }
}
