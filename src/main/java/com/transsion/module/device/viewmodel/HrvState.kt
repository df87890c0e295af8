/*
 * Reads the device's HRV switch and posts it to option7LiveData after logging the raw reply.
 */
package com.transsion.module.device.viewmodel

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal class HrvState(
    private val device: HealthDeviceClient,
    private val viewModel: DeviceConnectedListViewModel
) {
    suspend fun run() {
        // HRV detection switch state
        val hrv = device.queryOperateState(100663296)
        LogUtil.logVerbose(viewModel.tag + ", asyncData,hrvEnable = " + hrv)
        // Any reply that is not a Boolean, null included, is dropped, so the LiveData keeps its
        // last value.
        if (hrv is Boolean) {
            viewModel.option7LiveData.postValue(hrv)
        }
    }
}
