/*
 * Delegates straight to queryBrightScreenEntity with the same client and adds no work of its own.
 */
package com.transsion.module.device.viewmodel

import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun DeviceConnectedListViewModel.runBrightScreenEntity(sdkClient: HealthDeviceClient) {
    queryBrightScreenEntity(sdkClient)
}
