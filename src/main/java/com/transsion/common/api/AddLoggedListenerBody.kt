package com.transsion.common.api

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun addLoggedListenerBody(isLogin: Boolean) {
    // Logout listeners are notified before the cached user name and avatar are cleared.
    SeltaLioUtil.logoutEvents.emit(isLogin)
    val application: Application = SeltaLioUtil.getApplication()
    DataStoreUtil.input(application, "user_name", "")
    DataStoreUtil.input(application, "avatar_url", "")
    SeltaLioUtil.loginEvents.emit(isLogin)
    if (isLogin) {
        AthenaUtil.sendAthenaData(Bundle(), "seltaLio_login_success")
    }
    // A stored id is passed to logout only when non-empty; it is cleared afterwards either way.
    val xuanniaoId: String = SeltaLioUtil.getXuanniaoId()
    if (!TextUtils.isEmpty(xuanniaoId)) {
        UserRepository.logout(xuanniaoId)
    }
    SeltaLioUtil.saveXuanniaoId("")
    // A sign-in sends up the profile changed while signed out; a sign-out clears the local data
    if (isLogin) {
        LoadDataUtil.uploadLocalData(application)
    } else {
        LoadDataUtil.clearData(application)
    }
}

/** Runs the login-state body for PalmLoginListener (a Java callback) on an IO coroutine. */
fun launchLoggedListenerBody(isLogin: Boolean) {
    CoroutineScope(Dispatchers.IO).launch { addLoggedListenerBody(isLogin) }
}
