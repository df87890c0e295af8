/*
 * Forwards the client to handleDrinkWater and suspends until it returns.
 */
package com.transsion.module.device.viewmodel

import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun DeviceConnectedListViewModel.runDrinkWater(sdkClient: HealthDeviceClient) {
    handleDrinkWater(sdkClient)
}
