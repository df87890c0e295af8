/*
 * Receives Flutter's reply to each invokeMethod call and only writes it to logcat under the
 * AndroidToFlutter tag; nothing is passed back to the sender.
 */
package com.transsion.elrador.watch.plugin.impl

import android.util.Log

import io.flutter.plugin.common.MethodChannel

class ResultLogger: MethodChannel.Result {
    override fun success(result: Any?) {
        Log.d("AndroidToFlutter","success")
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.d("AndroidToFlutter","error $errorCode,$errorMessage,$errorDetails")
    }

    override fun notImplemented() {
        Log.d("AndroidToFlutter","notImplemented")
    }
}
