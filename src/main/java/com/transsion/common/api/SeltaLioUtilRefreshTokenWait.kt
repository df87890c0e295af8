package com.transsion.common.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun refreshTokenWait(
    accessToken: Ref.ObjectRef<String?>,
    status: Ref.IntRef,
    job: Ref.ObjectRef<Job?>,
    eCode: Ref.IntRef,
) {
    val mPalm = SeltaLioUtil.mSeltaLio
    mPalm?.refreshToken(
        RefreshTokenCallback(accessToken, status, job, eCode)
    )
    // Callbacks cancel job to end this wait early; with no mSeltaLio it runs the full timeout.
    delay(SeltaLioUtil.timeoutMillis)
}
