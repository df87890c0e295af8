/*
 * Forwards four unrelated callbacks to a single `target` object, casting it to whatever type each
 * callback needs, while `kind` matters only in onMessage. A cast fails with ClassCastException if
 * the callback that fires does not match the target's type. Both onMessage branches reply with a
 * list holding null on success, or with an error list built from any Throwable thrown by the call.
 */
package androidx.camera.video

import android.util.Log
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.search.SearchView
import com.google.protobuf.InvalidProtocolBufferException
import com.transsion.trans_flutter_service_native_call_devicemanager.TransFlutterServiceNativeCallDevicemanagerPlugin
import com.transsion.trans_flutter_service_native_call_devicemanager.handleMethodCall
import instances.DefaultInstances
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.d_2
import io.flutter.plugins.camerax.j1_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2

class DelegatingHandler(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Void>, OnApplyWindowInsetsListener, MethodChannel.MethodCallHandler, BasicMessageChannel.MessageHandler<Any?> {
    /**
     * Puts the completer in the session's `k` field. CallbackToFutureAdapter uses the returned
     * string only as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val safeFuture = target as VideoEncoderSession
        safeFuture.k = completer
        return "ReleasedFuture $target"
    }
    /**
     * Passes the target, view and insets to SearchView.h and returns its insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = SearchView.h(target as SearchView, view, insets)
    @Throws(InvalidProtocolBufferException::class)
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // target must be this plugin; the dispatch stands in the plug-in's handleMethodCall.
        handleMethodCall(target as TransFlutterServiceNativeCallDevicemanagerPlugin, call, result)
    }
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // kind selects which channel handler this instance serves
        when (kind) {
            // Any other value, including 0, falls to the else branch.
            3 -> {
                val api: j1_2 = target as d_2
                // A null or empty message, or a first element that is not a Long, throws here,
                // outside the try, so no wrapped reply is sent.
                val identifierArg = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    api.a.c.a(identifierArg, DefaultInstances.DEFAULT)
                    listOf(null)
                } catch (exception: Throwable) {
                    F_2.a(exception)
                }
                // For example, a success sends [null].
                reply.reply(wrapped)
            }
            else -> {
                val api = target as i_2
                var wrapped: MutableList<Any?> = ArrayList()
                val args = message as ArrayList<Any?>
                // Each of the three arguments may be null, but a list shorter than three elements
                // throws before the try.
                val cameraIdArg = args[0] as List<Any?>?
                val flutterSurfaceTextureEntryArg = args[1] as List<Any?>?
                val flutterSurfacesArg = args[2] as List<Any?>?
                try {
                    api.x(cameraIdArg, flutterSurfaceTextureEntryArg, flutterSurfacesArg)
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    // Replaces the list outright, so the error reply never includes the null slot.
                    wrapped = Messages.wrapError(exception)
                }
                reply.reply(wrapped)
            }
        }
    }
}
