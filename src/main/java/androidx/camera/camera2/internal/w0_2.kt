/*
 * Wraps one captured object [a] and exposes it through five callback interfaces, each of which
 * casts [a] to the type it expects. An instance therefore only works through the interface that
 * matches what it was built with. The largest path is onMessage, which decodes a Flutter image
 * picker request, finds the delegate, checks that it may start, then builds and launches either a
 * photo picker intent or a GET_CONTENT intent. reply turns a Flutter channel reply into an error,
 * a success or a channel failure for the callback.
 */
package androidx.camera.camera2.internal

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.nfc.TranThubNfcManager
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.imagepicker.ImagePickerDelegate
import io.flutter.plugins.imagepicker.Messages

/**
 * Adapter that exposes a single captured object through several callback interfaces.
 */
class w0_2(o: Any?) : AsyncFunction<Void?, Void?>, Vd.g_2, BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?>, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable {
    @JvmField val a: Any? = o

    override fun accept(o: Any?) {
        CodeWrapper.emitNext(a as Rd.z_2, o)
    }

    /**
     * Ignores the input and returns the future from c(true) on the captured holder's control.
     */
    override fun apply(input: Void?): ListenableFuture<Void?> {
        return (a as g0_2.g_2).a.h.c(true)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // This list and the channel reply are handed to the result object built below, which sends
        // the answer.
        val list = ArrayList<Any?>()
        val args = message as ArrayList<*>
        val source = args[0] as Messages.g_2
        val options = args[1] as Messages.d_2
        val result = io.flutter.plugins.imagepicker.s_2(list, reply)
        val state = (a as io.flutter.plugins.imagepicker.n_2).b
        // The delegate is used only when the plugin state exists and its b field is set; otherwise
        // the request fails with no_activity.
        val delegate: ImagePickerDelegate? = if (state != null && state.b != null) {
            state.c
        } else {
            null
        }
        if (delegate == null) {
            result.b(Messages.FlutterError("no_activity", "image_picker plugin requires a foreground activity.", null))
        } else if (!delegate.j(source.a, null, result)) {
            ImagePickerDelegate.a(result)
        } else {
            val usePhotoPicker = options.b
            val activity = delegate.b
            val intent: Intent
            if (usePhotoPicker) {
                val allowMultiple = options.a
                val requestType = a0.e_2.c_2.a
                // Int.MAX_VALUE is the item limit used whenever the platform limit is not queried
                // below.
                val noLimit = Int.MAX_VALUE
                if (allowMultiple) {
                    val limit = io.flutter.plugins.imagepicker.o_2.a(options)
                    val contract = a0.c_2(limit)
                    val sdk = Build.VERSION.SDK_INT
                    // The platform maximum is read on API 33 and up, or on API 30 to 32 when
                    // a0.d_2.a() returns at least 2. For example, API 31 with a value of 1 falls
                    // back to Int.MAX_VALUE.
                    val maxItems = if (sdk >= 33 || sdk >= 30 && a0.d_2.a() >= 2) MediaStore.getPickImagesMaxLimit() else noLimit
                    val mediaType = a0.e_2.b_2.a_2.a
                    val request = androidx.activity.result.j_2()
                    request.a = requestType
                    request.b = maxItems
                    request.c = mediaType
                    intent = contract.createIntent(activity, request)
                } else {
                    // The single-select branch builds the same request and differs only in the
                    // contract that creates the intent.
                    val contract = a0.e_2()
                    val sdk = Build.VERSION.SDK_INT
                    val maxItems = if (sdk >= 33 || sdk >= 30 && a0.d_2.a() >= 2) MediaStore.getPickImagesMaxLimit() else noLimit
                    val mediaType = a0.e_2.b_2.a_2.a
                    val request = androidx.activity.result.j_2()
                    request.a = requestType
                    request.b = maxItems
                    request.c = mediaType
                    intent = contract.createIntent(activity, request)
                }
            } else {
                // Without the photo picker, a GET_CONTENT chooser accepts any type. The
                // MIME types extra narrows it to videos and images, and multi-select follows
                // options.a.
                intent = Intent("android.intent.action.GET_CONTENT")
                intent.setType("*/*")
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*", "image/*"))
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", options.a)
            }
            // Request code 2347 identifies this launch when the activity result comes back.
            activity.startActivityForResult(intent, 2347)
        }
    }

    override fun reply(response: Any?) {
        val callback = a as We.l_2
        if (response is List<*>) {
            // A list of more than one element is read as an error of code, message and details; an
            // empty or one-element list counts as success.
            if (response.size > 1) {
                val code = response[0] as String
                val errorMessage = response[1] as String
                val details = response[2] as String?
                androidx.camera.video.N_2.b(CameraXError(code, errorMessage, details), callback)
            } else {
                Gc.e_2.c(Ge.z_2.a, callback)
            }
        } else {
            // A reply that is not a list means the channel connection failed, reported as
            // channel-error with empty details.
            io.flutter.plugins.camerax.D_2.b("channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.FocusMeteringResult.pigeon_newInstance'.",
                "", callback)
        }
    }

    /**
     * Returns whatever the NFC service call yields, through the timeout-or-exception wrapper
     * interface.
     */
    override fun run(): Any? {
        return TranThubNfcManager.invokeService(a as TranThubNfcManager)
    }
}
