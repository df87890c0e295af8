/*
 * Sends the user's weight, height, gender and age to the watch, launches scheduledQueryWatchData
 * on scope without waiting for it, then pushes any stored bright-screen period.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import kotlinx.coroutines.launch

/**
 * 连接状态变更后同步用户信息
 */
internal suspend fun BaseWearableDevice.syncUserInfoOnStateChanged() {
    sendUserInfo(
        BaseDevice.getWeight(),
        getLocalHeight(),
        BaseDevice.getGender(),
        getLocalAge()
    )

    log("queryWatchData start")
    scope.launch {
        scheduledQueryWatchData(this)
    }
    // Skipped when quickViewEntity is null; otherwise its start and end times are sent unchanged.
    quickViewEntity?.let {
        sendBrightScreenEntity(
            WatchBrightScreenPeriodBean(
                it.startHour,
                it.startMinute,
                it.endHour,
                it.endMinute
            )
        )
    }
}
