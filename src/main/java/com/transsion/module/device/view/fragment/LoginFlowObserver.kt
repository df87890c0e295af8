/*
 * Suspends while collecting login events and passes each boolean to onLoginChanged. A newer event
 * cancels the previous handling.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.api.SeltaLioUtil
import kotlinx.coroutines.flow.collectLatest

/** 观察 Palm 登录状态 [SeltaLioUtil.loginEvents]。 */
internal suspend fun DeviceConnectedFragment.observeLogin() {
    SeltaLioUtil.loginEvents.collectLatest { isLogin ->
        onLoginChanged(isLogin)
    }
}
