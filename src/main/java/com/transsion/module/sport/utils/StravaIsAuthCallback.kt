/*
 * Resumes a suspended coroutine with the Boolean Strava authorization result from a Flutter
 * channel reply and logs each outcome. Error and missing-handler replies resume with false.
 */
package com.transsion.module.sport.utils

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StravaIsAuthCallback(val continuation: Continuation<Boolean>) : MethodChannel.Result {

    override fun success(result: Any?) {
        LogUtil.logDebug("Strava isAuth $result")
        // A null or non-Boolean reply makes this cast throw instead of resuming.
        continuation.resume(result as Boolean)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogUtil.logDebug("Strava isAuth $errorMessage")
        continuation.resume(false)
    }

    override fun notImplemented() {
        LogUtil.logDebug("Strava isAuth notImplemented")
        continuation.resume(false)
    }

}
