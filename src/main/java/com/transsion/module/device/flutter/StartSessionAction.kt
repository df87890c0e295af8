/*
 * Function object that starts a session on the FlutterCallNativeView passed to it.
 */
package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterCallNativeView

internal object StartSessionAction : (FlutterCallNativeView) -> Unit {
    override fun invoke(it: FlutterCallNativeView) {
        it.startSession()
    }
}
