package com.transsion.elrador.watch.plugin.impl

import android.os.Looper
import elrador.OdmHandlerBase
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The answer Dart gets to one call on a method channel: its value, or the error code. */
class DartReply : MethodChannel.Result {
    val done = CountDownLatch(1)
    var value: Any? = null
    var errorCode: String? = null
    override fun success(result: Any?) {
        value = result
        done.countDown()
    }
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        this.errorCode = errorCode
        done.countDown()
    }
    override fun notImplemented() {
        errorCode = "notImplemented"
        done.countDown()
    }

    /** Waits [turns] times 10 ms for the answer, letting the main thread run what the handler posts to it. */
    fun await(turns: Int = 200): DartReply {
        repeat(turns) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done.await(10, TimeUnit.MILLISECONDS)) return this
        }
        throw AssertionError("no answer on the channel")
    }
}

/** Plays Dart: calls [method] on this channel and waits for the answer. */
fun MethodChannel.callFromDart(method: String, arguments: Any? = null, turns: Int = 200): DartReply =
    DartReply().also { invokeMethod(method, arguments, it) }.await(turns)

/**
 * Dart's end of the device channel named [remoteId], with the adapter [adapterFor] makes at the
 * Android end, set up as the plug-in sets up a watch's channel (ElraDorSellaLor.createOdmHandler).
 */
fun dartEndOfDeviceChannel(remoteId: String, adapterFor: (AndroidToFlutterDispatcher) -> OdmHandlerBase): MethodChannel {
    val executor = DartExecutor()
    val deviceChannel = MethodChannel(executor.binaryMessenger, remoteId)
    val adapter = adapterFor(AndroidToFlutterDispatcher(channel = deviceChannel))
    deviceChannel.setMethodCallHandler(FlutterToAndroidMethodHandler(CoroutineScope(Dispatchers.Unconfined), adapter))
    return MethodChannel(executor.dartSide, remoteId)
}
