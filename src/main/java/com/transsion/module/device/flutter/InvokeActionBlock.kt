package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterCallNativeView
import io.flutter.plugin.common.MethodChannel

/**
 * Binds mac and result into a function over FlutterCallNativeView.
 */
internal class InvokeActionBlock(private val mac: String, private val result: MethodChannel.Result) :
    (FlutterCallNativeView) -> Unit {
    override fun invoke(it: FlutterCallNativeView) {
        it.invokeAction(mac, result)
    }
}
