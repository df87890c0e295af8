package com.transsion.common.api;


import com.transsion.common.utils.LogUtil;
import com.transsion.palmsdk.SeltaLio;


/**
 * This is the login-state callback: the flag is logged, then handed to
 * launchLoggedListenerBody.
 */
public final class PalmLoginListener implements SeltaLio.BoolCallback {
    @Override
    public final void onResult(boolean isLogin) {
        LogUtil.INSTANCE.logInfo("SeltaLioUtil, isLogin: " + isLogin);
        AddLoggedListenerBodyKt.launchLoggedListenerBody(isLogin);
    }
}
