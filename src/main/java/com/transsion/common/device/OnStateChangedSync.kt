package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import kotlinx.coroutines.launch

/**
 * 连接状态变更后同步用户信息
 */
internal suspend fun BaseWearableDevice.syncUserInfoOnStateChanged() {
    sendUserInfo(
        getWeight(),
        getHeight(),
        getGender(),
        getAge()
    )

    log("queryWatchData start")
    // Runs in its own coroutine, so this function never waits for the watch data query.
    scope.launch {
        queryWatchDataTask()
    }
    // The bright-screen period is sent only when quickViewEntity is set.
    quickViewEntity?.let {
        brightCloseTimer(
            WatchBrightScreenPeriodBean(
                it.startHour,
                it.startMinute,
                it.endHour,
                it.endMinute
            )
        )
    }
}
