package com.transsion.elrador.watch.plugin.impl

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import elrador.OdmHandlerBase

/**
 * FlutterToAndroid MethodHandler
 */
internal class FlutterToAndroidMethodHandler(private val mScope: CoroutineScope, val dispatcher: OdmHandlerBase) : MethodChannel.MethodCallHandler {

    // Each call is handled in a coroutine on the handler's scope
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Work runs inside mScope, so cancelling that scope also cancels any calls launched here
        // that are still running.
        mScope.launch {
            handleMethodCall(call, result, this@FlutterToAndroidMethodHandler)
        }
    }
}
