/*
 * Logs out on the server only when an id exists, then always clears the stored openid.
 */
package com.transsion.common.api

import android.text.TextUtils

internal suspend fun logoutOnSuccess() {
    val xuanniaoId = SeltaLioUtil.getXuanniaoId();
    if (TextUtils.isEmpty(xuanniaoId).not()) {
        UserRepository.logout(xuanniaoId);
    }
    UserRepository.savePalmOpenId("");
}
