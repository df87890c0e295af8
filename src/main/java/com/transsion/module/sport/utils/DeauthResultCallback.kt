/*
 * Turns a Flutter deauthorization reply into the Boolean that a suspended coroutine waits for, and
 * logs each outcome. Success passes the channel's result through, while error and notImplemented
 * both resume with false.
 */
package com.transsion.module.sport.utils

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DeauthResultCallback(private val continuation: CancellableContinuation<Boolean>) : MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logDebug("DeauthForcedForAllUser Deauth success")
        // A null or non-Boolean result makes this cast throw.
        continuation.resume(result as Boolean)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogUtil.logDebug("Deauth error")
        continuation.resume(false)
    }

    override fun notImplemented() {
        LogUtil.logDebug("Deauth notImplemented")
        continuation.resume(false)
    }
}
