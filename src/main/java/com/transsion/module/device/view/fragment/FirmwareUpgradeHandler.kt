/*
 * Saves the firmware triple on the view model. Function 512's view state then shows a new version
 * only when the triple's first value is 3.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LogUtil

/** 处理固件可升级字段，更新 viewModel 并刷新对应功能项的视图状态。 */
internal fun DeviceConnectedFragment.onFirmwareUpgrade(firmwareState: Triple<Int, String, String>) {
    LogUtil.logVerbose("DeviceConnectedFragment, firmware upgrade: $firmwareState")
    viewModel.updateInfoTriple = firmwareState
    val index = viewModel.findFunctionIndex(512)
    // This skips position 0 as well as negative results.
    if (index > 0) {
        val hasNewVersion = firmwareState.first == 3
        viewModel.updateViewState(index, hasNewVersion)
    }
}
