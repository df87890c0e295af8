package com.transsion.common.api;

import androidx.datastore.preferences.protobuf.V0_2;

import com.transsion.common.utils.LogUtil;
import com.transsion.palmsdk.SeltaLio;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * This is the login-state callback: the flag is logged, then passed into a new
 * SeltaLioUtil$addLoggedListener$1$1.
 */
public final class PalmLoginListener implements SeltaLio.BoolCallback {
    @Override
    public final void onResult(boolean isLogin) {
        V0_2.b("SeltaLioUtil, isLogin: ", isLogin, LogUtil.INSTANCE);
        BuildersKt.b(CoroutineScopeKt.a(Dispatchers.b), null, null, new SeltaLioUtil$addLoggedListener$1$1(isLogin, null), 3);
    }
}
