/*
 * Handles the reply to a birthday profile update sent by setBirthdayRequest, recording a success
 * status or the error code in shared Ref holders and cancelling the job so the caller's timeout
 * delay ends early.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import com.transsion.palmsdk.SeltaLio
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

//设置生日
class SetBirthdayCallback(
    private val setStatus: Ref.IntRef,
    private val job: Ref.ObjectRef<Job?>,
    private val eCode: Ref.IntRef,
) : SeltaLio.ProfileCallback<String> {
    override fun onError(errorCode: Int, errorMessage: String?) {
        LogUtil.logInfo("setBirthday onFailure:errorCode${errorCode} errorMessage:${errorMessage}")
        // Only eCode changes on error.
        eCode.element = errorCode
        job.element?.cancel()
    }

    override fun onSuccess(profileResponse: String) {
        LogUtil.logInfo("setBirthday onSuccess:$profileResponse")
        setStatus.element = SeltaLioUtil.STATUS_TOKEN_REFRESHED
        job.element?.cancel()
    }
}
