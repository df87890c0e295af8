/*
 * Collects the connected device's battery flow and hands each reading to onBatteryEntity. A newer
 * reading cancels a handler still running.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.collectLatest

/**观察设备电量通知 [DeviceManager.connectDeviceBatteryFlow] */
internal suspend fun DeviceConnectedFragment.observeBattery() {
    deviceManager.getConnectDeviceBatteryFlow().collectLatest { entity ->
        onBatteryEntity(entity)
    }
}
