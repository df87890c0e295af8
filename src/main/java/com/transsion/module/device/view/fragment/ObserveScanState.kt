/*
 * Suspends while collecting the device manager's scan states and copies each one into
 * viewModel.scanState, correcting one case first.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ScanctState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DeviceScanDialogFragment.observeScanState() {
    deviceManager.getScanStateFlow().collectLatest {
        LogUtil.logDebug(logTag + " ,newScanState:" + it)
        // An empty result is reported as found when the list already holds devices; for example,
        // size 2 yields STATE_COMPLETE_DEVICE_FOUND. A null list makes the !! throw.
        if (it == ScanctState.STATE_COMPLETE_DEVICE_EMPTY && viewModel.deviceList.value!!.size > 0) {
            viewModel.scanState.value = ScanctState.STATE_COMPLETE_DEVICE_FOUND
        } else {
            viewModel.scanState.value = it
        }
    }
}
