/*
 * Reads the all-day pressure monitoring switch and posts it to option6LiveData after logging it.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal class PressureMonitorState(
    private val device: HealthDeviceClient,
    private val viewModel: DeviceConnectedListViewModel
) {
    suspend fun run() {
        // 全天压力监测 key - 开关 value - true/false
        val bpMonitor = device.queryOperateState(67108864)
        LogUtil.logDebug(
            "asyncData, pressureMonitorEnable:" + bpMonitor + ",thread:" + Thread.currentThread().name
        )
        // postValue hands the value to the main thread, so this works from whichever thread the
        // log reports. Replies that are not Booleans are skipped.
        if (bpMonitor is Boolean) {
            viewModel.option6LiveData.postValue(bpMonitor)
        }
    }
}
