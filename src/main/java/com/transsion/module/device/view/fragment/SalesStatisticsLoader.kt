/*
 * Suspends while collecting the device manager's sales statistics flow, passing each bean to
 * handleSalesStatistics.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DeviceConnectedFragment.loadSalesStatistics() {
    deviceManager.getSaleStatisticInfoFlow().collectLatest { bean ->
        handleSalesStatistics(bean)
    }
}
