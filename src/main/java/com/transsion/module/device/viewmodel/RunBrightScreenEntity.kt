package com.transsion.module.device.viewmodel

import com.transsion.spi.devicemanager.device.HealthDeviceClient

/**
 * Adds nothing beyond queryBrightScreenEntity; it passes the same client straight through.
 */
private suspend fun DeviceConnectedListViewModel.runBrightScreenEntity(sdkClient: HealthDeviceClient) {
    queryBrightScreenEntity(sdkClient)
}
