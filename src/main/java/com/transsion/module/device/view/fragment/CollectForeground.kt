/*
 * Suspends the fragment to collect foreground-state changes into an AppForegroundCollector.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LoginDetectUtil

internal suspend fun DeviceFragment.collectForeground() {
    LoginDetectUtil.foregroundFlow.collect(AppForegroundCollector(this))
}
