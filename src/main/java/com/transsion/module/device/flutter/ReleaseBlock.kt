/*
 * Stateless function object that releases the FlutterCallNativeView it is invoked on.
 */
package com.transsion.module.device.flutter

import com.transsion.common.flutter.FlutterCallNativeView

internal object ReleaseBlock : (FlutterCallNativeView) -> Unit {
    override fun invoke(it: FlutterCallNativeView) {
        it.release()
    }
}
