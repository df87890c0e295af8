/*
 * Extension functions on HealthFragment for its data refresh and card analytics. refreshData reads
 * the stored tip-closed flag, updates the top tips on the main thread, then, at most once per
 * minute and only while a device is connected, requests device data and reloads the view model.
 * The two send functions build a Bundle with the card type, PID and MAC and send it under the same
 * event name.
 */
package com.transsion.module.health.view.fragment

import android.os.Bundle
import android.view.View
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.R
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun HealthFragment.refreshData() {
    // The flag is read before updateTopTips runs and defaults to false when nothing is stored.
    isBgProcessTipsClosed =
        DataStoreUtil.output(
            requireContext(),
            "bg_process_tips_close_state",
            false
        )
    // The tips touch views, so this runs on Main; withContext returns only after both jobs
    // launched in updateTopTips complete.
    withContext(Dispatchers.Main) {
        updateTopTips(this)
    }
    try {
        // Skip the refresh if the last one started less than a minute ago
        if (System.currentTimeMillis() > HealthFragment.lastCheckTime && System.currentTimeMillis() - HealthFragment.lastCheckTime < 60000L) {
            LogUtil.logDebug("RefreshData intercept")
            return
        }
        if (deviceManager.getConnectedDevice() == null) {
            LogUtil.logDebug("RefreshData no devices")
            return
        }
        LogUtil.logInfo("RefreshData start")
        // The timestamp is set only after a device is found, so calls with no device don't start a
        // new one-minute window.
        HealthFragment.lastCheckTime = System.currentTimeMillis()
        deviceManager.asyncTypeData(31)
        LogUtil.logInfo("RefreshData end")
        viewModel.loadData()
    } catch (e: Exception) {
        // Failures are logged with the fragment tag and not rethrown.
        LogUtil.logError("${this.tag},${e.message}")
    }
}

/**
 * A visible banner is hidden while the refresh header is pulled; hideBgTips and showBgTips run as
 * separate jobs in the caller's scope, and only the show job is returned.
 */
private fun HealthFragment.updateTopTips(scope: CoroutineScope): Job {
    val settingTipsItem: View = binding.root.findViewById(R.id.cs_bg_process_top_tips)
    if (settingTipsItem.visibility == View.VISIBLE && binding.dampingLayout.refreshHeader.pullDistance != 0f) {
        settingTipsItem.visibility = View.GONE
    }
    scope.launch {
        hideBgTips()
    }
    return scope.launch {
        showBgTips()
    }
}

internal suspend fun HealthFragment.sendPressureAthena() {
    val args = Bundle()
    args.putString("type", "pressure")
    val tracker: AbsHealthDevice? = deviceManager?.getConnectedDevice()
    // isConnect is nullable here, so a null deviceManager counts as disconnected and both PID and
    // MAC become "0".
    val isConnect = deviceManager?.hasConnectedDevice()
    args.putString(
        "PID",
        if (isConnect == true) tracker?.pid else "0"
    )
    args.putString(
        "MAC",
        if (isConnect == true) tracker?.getMacAddress() else "0"
    )
    AthenaUtil.sendAthenaData(args, "cards_on_the_front_page_cl")
}

internal suspend fun HealthFragment.sendHeartRateAthena() {
    val args = Bundle()
    args.putString("type", "rate")
    val tracker: AbsHealthDevice? = deviceManager.getConnectedDevice()
    val isConnect = deviceManager.hasConnectedDevice()
    args.putString(
        "PID",
        if (isConnect) tracker?.pid else "0"
    )
    args.putString(
        "MAC",
        if (isConnect) tracker?.getMacAddress() else "0"
    )
    AthenaUtil.sendAthenaData(args, "cards_on_the_front_page_cl")
}
