/*
 * Resumes a suspended coroutine with the network environment named in a Flutter channel reply,
 * falling back to formal on an error or a missing handler.
 */
package com.transsion.module.sport.utils

import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NetworkEnvironmentCallback(val continuation: Continuation<StravaUtils.NetworkEnvironment>) :
    MethodChannel.Result {

    override fun success(result: Any?) {
        // valueOf needs the exact constant name, and any other string throws.
        continuation.resume(StravaUtils.NetworkEnvironment.valueOf(result as String))
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        continuation.resume(StravaUtils.NetworkEnvironment.formal)
    }

    override fun notImplemented() {
        continuation.resume(StravaUtils.NetworkEnvironment.formal)
    }
}
