/*
 * Wraps one captured object and serves it through three callbacks, each casting [a] to its own
 * type. These are an activity result that relaunches a permission request, a future resolver that
 * schedules a cancel-focus-and-metering step, and a Flutter message handler that calls a shared
 * preferences API.
 */
package androidx.camera.camera2.internal

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.transsion.module.device.view.activity.DeviceScanActivity
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions

/**
 * Adapter that exposes a single captured object through several callback interfaces.
 */
class w1_2(o: Any?) : CallbackToFutureAdapter.Resolver<Void?>, ActivityResultCallback<ActivityResult>,
    BasicMessageChannel.MessageHandler<Any?> {
    @JvmField val a: Any? = o

    override fun onActivityResult(result: ActivityResult) {
        val activity = a as DeviceScanActivity
        val permissions = DeviceScanActivity.permissions
        activity.permissionLauncher.launch(permissions)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any? {
        val control = a as K1_2
        // The completer is handed over on executor b rather than completed here, so the future
        // resolves only when that task runs.
        control.b.execute { control.b(completer) }
        // CallbackToFutureAdapter uses the returned object only to describe the future, as a tag.
        return "cancelFocusAndMetering"
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = a as SharedPreferencesAsyncApi
        val args = message as List<Any?>
        // A null key list is passed to g as it is.
        val keys = args[0] as List<String>?
        val options = args[1] as SharedPreferencesPigeonOptions
        // A successful call replies with a one-element list holding null, and any Throwable
        // becomes an error list, so a reply is always sent.
        val response: List<Any?> = try {
            api.g(keys, options)
            listOf(null)
        } catch (e: Throwable) {
            R2.f_2.b(e)
        }
        reply.reply(response)
    }
}
