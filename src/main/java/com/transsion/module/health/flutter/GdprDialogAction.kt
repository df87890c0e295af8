/*
 * Bundles a Flutter method call and its result into a function that, given a
 * FlutterCallNativeView, asks it to show the GDPR dialog.
 */
package com.transsion.module.health.flutter

import com.transsion.common.flutter.FlutterCallNativeView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class GdprDialogAction(
    val call: MethodCall,
    val result: MethodChannel.Result
) : (FlutterCallNativeView) -> Unit {
    override fun invoke(it: FlutterCallNativeView) {
        it.showGdprDialog(call, result)
    }

}
