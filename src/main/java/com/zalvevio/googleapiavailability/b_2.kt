package com.zalvevio.googleapiavailability

import com.google.android.gms.tasks.OnFailureListener
import com.transsion.dalnolix.qiwo.HwSifliDevice
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.I2_2
import io.flutter.plugins.camerax.ResolutionStrategyFallbackRule
import x0.d_2

/**
 * Each override casts the delegate to a different type, so an instance only works for the
 * interface whose method matches the delegate it was built with; any other call throws
 * ClassCastException. (The connect's notify response that the shrinker merged into this class
 * stands in com.transsion.devices.watchvp.ConnectNotifyResponse.)
 */
class b_2(val delegate: Any): OnFailureListener, Vd.g_2,
    BasicMessageChannel.MessageHandler<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        HwSifliDevice.invokeHistoryHeartRateCallback24(delegate as (Any?) -> Unit, t)
    }

    override fun onFailure(e: Exception) {
        // The message may be null and is passed on unchanged.
        val message = e.message
        (delegate as g_2).a("GoogleApiAvailability.makeGooglePlayServicesAvailable",message)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = delegate as I2_2
        
        // These casts sit outside the try, so a message that is not a list with a d_2 first throws
        // here and sends no reply.
        val args = message as List<Any?>
        val resolutionStrategyArg = args[0] as d_2
        val wrapped: List<Any?> = try {
            listOf(
                when (resolutionStrategyArg.b) {
                    0 -> ResolutionStrategyFallbackRule.NONE
                    1 -> ResolutionStrategyFallbackRule.CLOSEST_HIGHER_THEN_LOWER
                    2 -> ResolutionStrategyFallbackRule.CLOSEST_HIGHER
                    3 -> ResolutionStrategyFallbackRule.CLOSEST_LOWER_THEN_HIGHER
                    4 -> ResolutionStrategyFallbackRule.CLOSEST_LOWER
                    else -> ResolutionStrategyFallbackRule.UNKNOWN
                }
            )
        } catch (exception: Throwable) {
            // On error the reply carries the list built by F_2.a in place of the rule.
            F_2.a(exception)
        }
        reply.reply(wrapped)
    }

}
