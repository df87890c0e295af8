/*
 * Handles a token refresh reply from refreshTokenWait: token and status, or the error code, go
 * into Ref holders shared with the caller, and the job is cancelled to end its wait.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import com.transsion.palmsdk.SeltaLio
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

//刷新token
class RefreshTokenCallback(
    private val accessToken: Ref.ObjectRef<String?>,
    private val status: Ref.IntRef,
    private val job: Ref.ObjectRef<Job?>,
    private val eCode: Ref.IntRef,
) : SeltaLio.ProfileCallback<String> {
    override fun onError(errorCode: Int, errorMessage: String?) {
        LogUtil.logInfo("refreshToken onFailure errorCode:${errorCode} errorMessage:${errorMessage}")
        // On error status is not written, so eCode alone records the failure.
        eCode.element = errorCode
        job.element?.cancel()
    }

    override fun onSuccess(palmTokenInfo: String) {
        LogUtil.logInfo("refreshToken onSuccess")
        accessToken.element = palmTokenInfo
        status.element = SeltaLioUtil.STATUS_TOKEN_REFRESHED
        job.element?.cancel()
    }
}
