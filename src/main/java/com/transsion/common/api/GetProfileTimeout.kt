package com.transsion.common.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONObject

private suspend fun getProfileTimeout(
    accessToken: String,
    result: Ref.ObjectRef<JSONObject>,
    job: Ref.ObjectRef<Job?>,
    scope: CoroutineScope,
    eCode: Ref.IntRef
) {
    // With mSeltaLio null no request is sent, and the call waits the full timeout.
    SeltaLioUtil.mSeltaLio?.requestAccessToken(
        "/openapi/user/get-profile",
        accessToken,
        null,
        GetProfileCallback(result, job, scope, eCode)
    )
    // Waits until the callback cancels the job or the timeout runs out
    delay(SeltaLioUtil.timeoutMillis)
}
