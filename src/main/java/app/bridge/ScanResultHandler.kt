/*
 * Bundles five callback roles in one class, each casting the constructor value sink to its own
 * type: a set of k_2 for the disposable consumer, a DeviceScanActivity for the activity result, an
 * EventChannel.EventSink for b, an h1_2 or a SharedPreferencesAsyncApi for onMessage, and a
 * Result<Unit> callback for reply. The type field is read only in onMessage, where 3 selects the
 * recording branch and any other value selects the preferences branch. An instance must be built
 * with the sink type that matches the role it is registered for, since a mismatched cast throws
 * ClassCastException at call time.
 */
package app.bridge

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.video.PendingRecording
import androidx.core.content.ContextCompat
import app.remoteconfig.ChannelErrors
import app.util.DiagnosticUtils
import com.example.trans_flutter_service_remote_config.FlutterError
import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes
import com.polidea.rxandroidble3.internal.connection.k_2
import com.transsion.module.device.view.activity.DeviceScanActivity
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.camerax.A2_2
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.T1_2
import io.flutter.plugins.camerax.VideoRecordEventListener
import io.flutter.plugins.camerax.g1_2
import io.flutter.plugins.camerax.h1_2
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions

class ScanResultHandler(val sink: Any, val type: Int) : he.g_2<io.reactivex.rxjava3.disposables.a_2>, ActivityResultCallback<ActivityResult>, BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?>, F6.a_2 {

    /**
     * The disposable itself is not used; c is called on every element of the sink set, in the
     * set's iteration order.
     */
    override fun accept(disposable: io.reactivex.rxjava3.disposables.a_2) {
        for (bluetoothGatt in sink as Set<k_2>) {
            val bleConnection = bluetoothGatt as k_2
            bleConnection.c()
        }
    }

    /**
     * The scan activity always finishes; only on RESULT_OK does it then start a new
     * DeviceScanActivity built with "device" and false, while any other result code,
     * RESULT_CANCELED included, just closes it.
     */
    override fun onActivityResult(result: ActivityResult) {
        val listActivity = sink as DeviceScanActivity
        if (result.resultCode == Activity.RESULT_OK) {
            listActivity.finish()
            listActivity.startActivity(DeviceScanActivity.IntentBuilder.createIntent(listActivity, "device", false))
        } else {
            listActivity.finish()
        }
    }

    /**
     * Maps the error onto the event sink's error call: toString becomes the code, toDescription
     * becomes the message, and the details stay null.
     */
    override fun b(throwable: ErrorCodes) {
        (sink as EventChannel.EventSink).error(
            throwable.toString(),
            throwable.toDescription(),
            null
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // type 3 starts a CameraX pending recording; any other type reads shared preferences
        when (type) {
            3 -> {
                val api: T1_2 = sink as h1_2
                val args = message as List<*>
                val pendingRecording = args[0] as PendingRecording
                val listener = args[1] as VideoRecordEventListener

                // The recording is started with the main executor of (api.a as A2_2).g and the
                // listener passed through g1_2; failures become the reply through F_2::a, not
                // DiagnosticUtils.describeError as in the other branch.
                reply.reply(
                    runCatching {
                        listOf(
                            pendingRecording.start(
                                ContextCompat.getMainExecutor((api.a as A2_2).g),
                                g1_2(listener)
                            )
                        )
                    }.getOrElse(F_2::a),
                )
            }
            else -> {
                val sink = sink as SharedPreferencesAsyncApi
                val args = message as List<*>
                val prefix = args[0] as String
                val options = args[1] as SharedPreferencesPigeonOptions

                // The prefix and options go to d, and its result is sent as a one-element list;
                // only a failure of d is caught, while bad casts above throw.
                reply.reply(
                    runCatching {
                        listOf(
                            sink.d(prefix, options)
                        )
                    }.getOrElse(DiagnosticUtils::describeError),
                )
            }
        }
    }

    /**
     * Uses the same reply shape as LocationStreamHandler, but an error list of more than one
     * element reaches the callback directly as Result.failure of a FlutterError built from code,
     * message and nullable details; a non-list message becomes the channel error for the
     * RemoteConfigFlutterApi.initialize channel.
     */
    override fun reply(message: Any?) {
        val callback = sink as (Result<Unit>) -> Unit

        if (message is List<*>) {
            if (message.size > 1) {
                callback(
                    Result.failure(
                        FlutterError(
                            message[0] as String,
                            message[1] as String,
                            message[2] as String?
                        )
                    )
                )
            } else {
                callback(Result.success(Unit))
            }
        } else {
            callback(Result.failure(ChannelErrors.createChannelError("dev.flutter.pigeon.trans_flutter_service_remote_config.RemoteConfigFlutterApi.initialize")))
        }
    }
}
