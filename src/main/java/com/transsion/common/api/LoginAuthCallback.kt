/*
 * Bridges the SeltaLio auth listener into the suspended login flow: startLoginFlow hands one
 * instance to the SDK, and whichever callback fires stores a status code in the shared Ref.IntRef
 * that the caller reads once its job is cancelled. The status has to be written before the cancel,
 * because the cancel is what resumes the waiting code.
 */
package com.transsion.common.api

import android.app.Application
import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.R
import com.transsion.common.utils.LogUtil
import com.transsion.palmsdk.SeltaLio
import com.transsion.palmsdk.data.VelbeLorResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each callback writes the outcome into loginStatus, then cancels SeltaLioUtil.loginJob so the
 * waiting login flow resumes.
 */
class LoginAuthCallback(
    private val source: String?,
    private val loginStatus: Ref.IntRef,
    private val application: Application
) : SeltaLio.AuthListener {

    override fun onError(errorCode: Int, errorMessage: String?) {
        LogUtil.logInfo("data#login onFailure errorCode:$errorCode errorMessage:$errorMessage");
        ToastUtil.showStringRes(R.string.common_login_fail, application.applicationContext);
        loginStatus.element = SeltaLioUtil.STATUS_NO_NETWORK;
        SeltaLioUtil.loginJob?.cancel();
    }

    override fun onSuccess(result: VelbeLorResult?) {
        // A missing result or openid leaves lastOpenId as an empty string rather than null, and
        // the same openid is saved on IO without waiting for it to finish.
        SeltaLioUtil.lastOpenId = result?.openid ?: "";
        CoroutineScope(Dispatchers.IO).launch {
            savePalmOpenIdOnLogin(result);
        }
        LogUtil.logInfo("data#login onSuccess:$result");
        if (source != null) {
            val bundle = Bundle();
            bundle.putString("type", source);
            AthenaUtil.sendAthenaData(bundle, "login_click_success");
        }

        loginStatus.element = 0;
        SeltaLioUtil.loginJob?.cancel();
    }

    override fun onCancel() {
        LogUtil.logInfo("data#login onCancel");
        loginStatus.element = SeltaLioUtil.STATUS_SUCCESS;
        SeltaLioUtil.loginJob?.cancel();
    }
}
