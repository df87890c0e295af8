/*
 * Handles the reply to a gender profile update, writing the outcome into shared Ref holders and
 * cancelling the waiting job so the caller's timeout delay ends early.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import com.transsion.palmsdk.SeltaLio
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class GenderCallback(
    private val setStatus: Ref.IntRef,
    private val job: Ref.ObjectRef<Job?>,
    private val eCode: Ref.IntRef,
) : SeltaLio.ProfileCallback<String> {
    override fun onError(errorCode: Int, errorMessage: String?) {
        LogUtil.logInfo("setGender onFailure:errorCode${errorCode} errorMessage:${errorMessage}")
        eCode.element = errorCode
        job.element?.cancel()
    }

    override fun onSuccess(profileResponse: String) {
        LogUtil.logInfo("setGender onSuccess:$profileResponse")
        // Success reuses the token-refreshed status constant as its marker.
        setStatus.element = SeltaLioUtil.STATUS_TOKEN_REFRESHED
        job.element?.cancel()
    }
}
