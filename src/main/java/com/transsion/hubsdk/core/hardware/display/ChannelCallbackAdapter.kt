/*
 * Adapts one target object to several callback interfaces. Each entry point casts target to the
 * type it needs, so an instance only works through the interface that matches what it was built
 * with. execute runs a timed display call, and accept forwards a value to a selected-dial
 * callback. onMessage answers a camera channel request. reply turns a channel reply into success
 * or error on maps.
 */
package com.transsion.hubsdk.core.hardware.display

import android.hardware.camera2.CameraCharacteristics
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import functions.Function1
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.j_2
import io.flutter.plugins.camerax.o1
import io.flutter.plugins.googlemaps.F_2
import io.flutter.plugins.googlemaps.Messages

/**
 * target is cast separately in each method, so a mismatched target is caught only when that method
 * runs, as a ClassCastException.
 */
class ChannelCallbackAdapter(@JvmField val target: Any) :
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, Consumer2<Any?>, BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?> {

    /** The channel call's result, told of the reply; set by the channel-call constructor. */
    private var maps: F_2? = null

    // Reply handler for a Google Maps channel; the target is the channel name and maps is kept
    // for reply().
    constructor(maps: F_2, channelName: String) : this(channelName) {
        this.maps = maps
    }

    override fun execute(): Any? {
        // Requires target to be a TranThubDisplayManager; the result goes back unchanged to the
        // timeout/exception executor.
        return TranThubDisplayManager.timedDisplayCall(this.target as TranThubDisplayManager)
    }

    override fun accept(value: Any?) {
        HwSifliDevice.invokeSelectedDialCallback69(
            target as Function1<Int?, Unit>,
            value
        )
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The message must be a list whose first element is a Long; any other shape throws here,
        // before the try below.
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val api: o1 = this.target as j_2
        var wrapped: Any
        try {
            api.a.c.a(identifier, CameraCharacteristics.SENSOR_ORIENTATION)
            // A one-element list holding null is the success reply; any Throwable from the call is
            // passed to io.flutter.plugins.camerax.F_2.a and that result is sent instead.
            wrapped = listOf(null)
        } catch (exception: Throwable) {
            wrapped = io.flutter.plugins.camerax.F_2.a(exception)
        }

        reply.reply(wrapped)
    }

    override fun reply(reply: Any?) {
                    if (reply is List<*>) {
                        // A list of two or more elements is read as code, message and details at
                        // indices 0, 1 and 2; a one-element or empty list counts as success.
                        if (reply.size > 1) {
                            maps?.error(Messages.FlutterError(
                                reply[0] as String?,
                                reply[1] as String?,
                                reply[2]
                            ))
                        } else {
                            maps?.success()
                        }

                    } else {
                        // A non-list reply, null included, builds the error from target, which
                        // holds the channel name when the secondary constructor was used.
                        target as String
                        maps?.error(Messages.a(target))
                    }

    }
}
