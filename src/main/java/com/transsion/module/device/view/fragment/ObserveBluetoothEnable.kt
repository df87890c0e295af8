/*
 * Suspends while collecting the Bluetooth-enabled flow and logs each value.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DeviceScanDialogFragment.observeBluetoothEnable() {
    deviceManager.getBluetoothEnableFlow().collectLatest {
        LogUtil.logInfo(logTag + ", getBluetoothEnableFlow() bluetoothEnable: " + it)
        // Only a false value triggers cleanup: the BLE scan stops, the device map is cleared and
        // an empty list is posted.
        if (!it) {
            stopBleScan()
            viewModel.deviceMap.clear()
            viewModel.deviceList.postValue(ArrayList())
        }
    }
}
