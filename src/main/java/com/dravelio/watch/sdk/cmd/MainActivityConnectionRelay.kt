/*
 * Lets one object serve several unrelated callback interfaces. Each override casts the shared
 * target to the type that call needs and forwards to a static helper, so only the method matching
 * target works and any other call throws ClassCastException. The secondary constructor stores the
 * channel name as target and keeps the result, which reply() then completes.
 */
package com.dravelio.watch.sdk.cmd

import com.transsion.healthlife.view.MainActivity
import com.transsion.healthlife.view.SetVisibilityRunnable
import reactive.J_2
import reactive.L_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.googlemaps.F_2
import io.flutter.plugins.googlemaps.Messages

class MainActivityConnectionRelay(@JvmField val target: Any) : L_2,
    S6.e_2.e_3, BasicMessageChannel.Reply<Any?> {

    /** The channel call's result, told of the reply; set by the channel-call constructor. */
    private var result: F_2? = null

    constructor(result: F_2, channelName: String) : this(channelName) {
        this.result = result
    }

    override fun e(emitter: J_2) {
        BleConnectionProxy.invokeQueryWatchContactsNumber(target as BleConnectionProxy, emitter)
    }

    override fun a(p0: Boolean) {
        val activity = target as MainActivity
        activity.runOnUiThread(SetVisibilityRunnable(activity, p0))
    }

    override fun reply(message: Any?) {
        if (message is List<*>) {
            // A reply list with more than one entry carries an error.
            if (message.size > 1) {
                result?.error(Messages.FlutterError(
                    message[0] as String?,
                    message[1] as String?,
                    message[2]
                ))
            } else {
                result?.success()
            }
        } else {
            // When the primary constructor is used, result is null and the safe call also skips
            // its argument, so this String cast is never reached.
            result?.error(Messages.a(target as String))
        }
    }
}
