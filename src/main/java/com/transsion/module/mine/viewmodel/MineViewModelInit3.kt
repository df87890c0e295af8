package com.transsion.module.mine.viewmodel

import com.transsion.baselib.update.UpdateUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.utils.LogUtil

// Body of the coroutine launched in init(): posts the update check result, then
// loads the user info when logged in or clears it otherwise.
internal suspend fun MineViewModel.loadUserState() {
    LogUtil.logInfo("MineViewModel viewModelScope.launch")
    isVip.postValue(UpdateUtil.hasUpdate(getApplication()))
    if (SeltaLioUtil.isLoggedIn()) {
        showUserInfo()
    } else {
        // When logged out, stop the loading state and blank the avatar and name so no previous
        // user's details stay on screen.
        loading.postValue(false)
        avatarUrl.postValue("")
        userName.postValue("")
    }
}
