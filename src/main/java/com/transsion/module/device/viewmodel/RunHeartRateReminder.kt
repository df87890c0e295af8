/*
 * Forwards the client to handleHeartRateReminder and suspends until that call completes.
 */
package com.transsion.module.device.viewmodel

import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun DeviceConnectedListViewModel.runHeartRateReminder(sdkClient: HealthDeviceClient) {
    handleHeartRateReminder(sdkClient)
}
