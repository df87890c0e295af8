/*
 * Turns a Flutter method-channel reply into the Boolean result of a suspended coroutine, resuming
 * with false on an error or when no handler exists.
 */
package com.transsion.module.sport.utils

import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BoolResultCallback(private val continuation: Continuation<Boolean>) : MethodChannel.Result {

    override fun success(result: Any?) {
        continuation.resume(result as Boolean)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        continuation.resume(false)
    }

    override fun notImplemented() {
        continuation.resume(false)
    }

}
