package com.transsion.common.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun setBirthdayRequest(
    accessToken: String,
    birthday: String,
    setStatus: Ref.IntRef,
    job: Ref.ObjectRef<Job?>,
    eCode: Ref.IntRef,
) {
    val mPalm = SeltaLioUtil.mSeltaLio
    mPalm?.requestAccessToken(
        "/openapi/user/update-profile",
        accessToken,
        linkedMapOf("birthday" to birthday),
        SetBirthdayCallback(setStatus, job, eCode)
    )
    // Waits until SetBirthdayCallback cancels job or the timeout ends; a null mSeltaLio always waits
    // the full timeout.
    delay(SeltaLioUtil.timeoutMillis)
}
