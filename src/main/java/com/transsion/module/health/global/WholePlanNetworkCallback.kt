/*
 * Listens for connectivity changes for the whole-plan feature. When a network becomes available
 * and no current whole plan is stored locally, it starts a remote fetch; a lost network is only
 * logged.
 */
package com.transsion.module.health.global

import android.net.ConnectivityManager
import android.net.Network
import app.plan.WholePlanDao
import com.transsion.common.utils.LogUtil

internal class WholePlanNetworkCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        LogUtil.logVerbose("WholePlanManager#registerDefaultNetworkCallback() network is available: $network")
        val currentPlan = WholePlanDao.WholePlanHelper.getCurrentWholePlan(WholePlanManager)
        // 如果从网络联网后，没有数据，则获取一次
        if (currentPlan == null) {
            // The fetch is given the current epoch time in milliseconds.
            WholePlanManager.getRemotePlan(System.currentTimeMillis())
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        LogUtil.logError("WholePlanManager#registerDefaultNetworkCallback() network is lost: $network")
    }
}
