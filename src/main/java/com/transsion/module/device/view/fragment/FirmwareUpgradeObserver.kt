/*
 * Collects the firmware-upgrade flow and forwards each triple to onFirmwareUpgrade. A newer value
 * cancels unfinished handling.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.collectLatest

/** 观察固件升级字段 [DeviceManager.firmwareUpgradeStateFlow]。 */
internal suspend fun DeviceConnectedFragment.observeFirmwareUpgrade() {
    deviceManager.getFirmwareUpgradeStateFlow().collectLatest { state ->
        onFirmwareUpgrade(state)
    }
}
