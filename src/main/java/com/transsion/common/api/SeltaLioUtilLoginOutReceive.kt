/*
 * Clears stored profile data, announces logout on loginEvents, and calls UserRepository.logout for
 * any saved user ID.
 */
package com.transsion.common.api

import android.text.TextUtils
import com.transsion.baselib.utils.DataStoreUtil

internal suspend fun onLoginOutReceive() {
    //清空本地保存用户信息
    val application = SeltaLioUtil.getApplication()
    DataStoreUtil.input(application, "user_name", "")
    DataStoreUtil.input(application, "avatar_url", "")
    SeltaLioUtil.loginEvents.emit(false)
    val userId = SeltaLioUtil.getUserId()
    if (!TextUtils.isEmpty(userId)) {
        UserRepository.logout(userId)
    }
    // Cleared last, after logout has used the ID.
    SeltaLioUtil.saveUserId("")
}
