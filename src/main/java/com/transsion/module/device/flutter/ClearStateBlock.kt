/*
 * Stateless function object that clears the state of the FlutterCallNativeView it is invoked on.
 */
package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterCallNativeView

internal object ClearStateBlock : (FlutterCallNativeView) -> Unit {
    override fun invoke(it: FlutterCallNativeView) {
        it.clearState()
    }
}
