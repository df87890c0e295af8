/*
 * Function object that ends the session on any FlutterCallNativeView it receives.
 */
package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterCallNativeView

internal object FinishSessionAction : (FlutterCallNativeView) -> Unit {
    override fun invoke(it: FlutterCallNativeView) {
        it.finishSession()
    }
}
