/*
 * Queries the device's no-disturb settings and passes them to noDisturbLiveData for observers.
 */
package com.transsion.module.device.viewmodel

import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal class NoDisturbState(
    private val device: HealthDeviceClient,
    private val viewModel: DeviceConnectedListViewModel
) {
    suspend fun run() {
        // no-disturb settings
        val disturb = device.queryOperateState(256)
        // Only a DeviceNoDisturbEntity reply is posted. Null or any other type is ignored, so
        // observers keep the previous settings.
        if (disturb is DeviceNoDisturbEntity) {
            viewModel.noDisturbLiveData.postValue(disturb)
        }
    }
}
