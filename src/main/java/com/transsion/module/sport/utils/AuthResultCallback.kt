/*
 * Bridges a Flutter method-channel reply into a suspended coroutine. A success resumes it with the
 * returned Boolean, and an error or an unimplemented method resumes it with false.
 */
package com.transsion.module.sport.utils

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AuthResultCallback(private val continuation: CancellableContinuation<Boolean>) : MethodChannel.Result {

    override fun success(result: Any?) {
        // A null or non-Boolean result makes this cast throw.
        continuation.resume(result as Boolean)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // 返回失败，默认 false
        continuation.resume(false)
    }

    override fun notImplemented() {
        // 未实现，返回失败
        continuation.resume(false)
    }
}
