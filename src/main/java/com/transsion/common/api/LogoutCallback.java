/*
 * Result callback for a logout request: errors are only logged, while success clears
 * SeltaLioUtil.lastOpenId, logs the flag, and starts logoutOnSuccess on the IO dispatcher within
 * the scope given to the constructor.
 */
package com.transsion.common.api;

import com.transsion.common.utils.LogUtil;
import com.transsion.palmsdk.SeltaLio;

import androidx.annotation.Nullable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LogoutCallback implements SeltaLio.ProfileCallback<Boolean> {
    public final CoroutineScope scope;
    public LogoutCallback(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }
    @Override
    public final void onError(int errorCode, @Nullable String errorMessage) {
        LogUtil.logInfo("logout onFailure errorCode:" + errorCode + " errorMessage:" + errorMessage);
    }

    @Override
    public final void onSuccess(Boolean isClearSuccess) {
        SeltaLioUtil.lastOpenId = "";
        LogUtil.logInfo("logout onSuccess:" + isClearSuccess);
        // The coroutine runs in the stored scope, so cancelling that scope also cancels this
        // follow-up work.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LogoutOnSuccessKt.logoutOnSuccess(continuation));
    }
}
