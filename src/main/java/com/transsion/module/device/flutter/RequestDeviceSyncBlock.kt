/*
 * Holds dialog texts and a Flutter result so that a sync request can be applied later to whichever
 * FlutterCallNativeView it is invoked on.
 */
package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterCallNativeView
import io.flutter.plugin.common.MethodChannel

internal class RequestDeviceSyncBlock(
    private val title: String,
    private val message: String,
    private val confirmText: String,
    private val cancelText: String,
    private val result: MethodChannel.Result
) : (FlutterCallNativeView) -> Unit {
    /**
     * The held result is passed to the view, which answers Flutter.
     */
    override fun invoke(it: FlutterCallNativeView) {
        it.requestDeviceSync(title, message, confirmText, cancelText, result)
    }
}
