/*
 * Reads whether the device shows calories and posts that Boolean to option1LiveData.
 */
package com.transsion.module.device.viewmodel

import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal class Option1State(
    private val device: HealthDeviceClient,
    private val viewModel: DeviceConnectedListViewModel
) {
    suspend fun run() {
        val showCaloriesEnable =
            device.queryOperateState(32768)
        // The reply is untyped, so this smart cast decides whether to post. Replies that are not
        // Booleans are dropped.
        if (showCaloriesEnable is Boolean) {
            viewModel.option1LiveData.postValue(showCaloriesEnable)
        }
    }
}
