package com.transsion.common.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun setGenderRequest(
    accessToken: String,
    gender: Int,
    setStatus: Ref.IntRef,
    job: Ref.ObjectRef<Job?>,
    eCode: Ref.IntRef,
) {
    val mPalm = SeltaLioUtil.mSeltaLio
    mPalm?.requestAccessToken(
        "/openapi/user/update-profile",
        accessToken,
        linkedMapOf(
            "gender" to gender
        ),
        GenderCallback(setStatus, job, eCode)
    )
    // Ends early when GenderCallback cancels job; if mSeltaLio is null nothing is sent and the full
    // timeout passes.
    delay(SeltaLioUtil.timeoutMillis)
}
