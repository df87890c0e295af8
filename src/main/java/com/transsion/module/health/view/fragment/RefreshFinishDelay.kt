/*
 * After a 2.5-second wait, ends the pull-to-refresh state and may reveal the background-process
 * tip. If the header is not pulled, it is reset when resetting is enabled; if it is still pulled,
 * the finish text is shown instead. The tip appears only when it was not closed, the app is not
 * exempt from battery optimization, and the system type is not hios, xos or itel.
 */
package com.transsion.module.health.view.fragment

import android.view.View
import com.transsion.common.utils.BatteryOptimizationUtil
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.api.os.TranSystemProperties
import com.transsion.widgetslib.R
import kotlinx.coroutines.delay

internal suspend fun HealthFragment.finishRefreshAfterDelay() {
    delay(2500)
    val refreshHeader = binding.dampingLayout.refreshHeader
    if (refreshHeader.pullDistance == 0f) {
        refreshHeader.isShowingFinish = false
        // When resetting is disabled, the header is left in its current state with only the finish
        // flag cleared.
        if (refreshHeader.isResetEnabled) {
            refreshHeader.resetTo(refreshHeader.defaultState)
        }
    } else {
        refreshHeader.isShowingFinish = true
        refreshHeader.loadingView.stopAnimation()
        refreshHeader.statusText.setText(R.string.os_dampingl_refresh_finish)
    }
    if (!isBgProcessTipsClosed && !BatteryOptimizationUtil.isIgnoringBatteryOptimizations()) {
        val systemType = TranSystemProperties.get("ro.tranos.type").toString()
        LogUtil.logInfo("ToolsUtil, isTranOsType() systemType: $systemType")
        if (!systemType.contains("hios") &&
            !systemType.contains("xos") &&
            !systemType.contains("itel")) {
            binding.root.findViewById<View>(com.transsion.module.health.R.id.cs_bg_process_top_tips).visibility = View.VISIBLE
        }
    }
}
