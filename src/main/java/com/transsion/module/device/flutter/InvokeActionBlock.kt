package com.transsion.module.device.flutter

import com.transsion.common.flutter.ConnectionEvents
import io.flutter.plugin.common.MethodChannel

/**
 * Binds mac and result into a function over ConnectionEvents.
 */
internal class InvokeActionBlock(private val mac: String, private val result: MethodChannel.Result) :
    (ConnectionEvents) -> Unit {
    override fun invoke(it: ConnectionEvents) {
        it.invokeAction(mac, result)
    }
}
