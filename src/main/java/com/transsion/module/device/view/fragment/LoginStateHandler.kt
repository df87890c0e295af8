/*
 * On logout, disconnects the history device whose mac matches the current connect state and marks
 * it disconnected in its client and in connectStatusMap. It then reposts the connect state and
 * empties the function list. A login is only logged.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ConnectState

/** 处理 Palm 登录态变化：未登录时清空当前设备连接态与功能列表。 */
internal fun DeviceConnectedFragment.onLoginChanged(isLogin: Boolean) {
    LogUtil.logDebug("DeviceConnectedFragment, isLogin: $isLogin")
    if (!isLogin) {
        viewModel.connectStateLiveData.apply {
            // Without a current connect state with a mac there is nothing to reset here.
            val mac = value?.mac ?: return@apply
            val historyEntity = viewModel.historyByMac[mac]
            val index = historyEntity?.let { viewModel.historyListLiveData.value?.indexOf(it) }
            if (index != null) {
                // A null list or unknown mac gives a null index and skips the reset. An entity
                // missing from the list gives -1 and stops here.
                if (index < 0) return@apply
                viewModel.historyListLiveData.value?.get(index)?.mHealthDeviceClient?.disconnect(
                    value?.mac!!,
                    "disconnect by DeviceConnectedListViewModel",
                )
                viewModel.historyListLiveData.value?.get(index)?.mHealthDeviceClient?.mConnectState =
                    ConnectState.STATE_DISCONNECTED
                viewModel.connectStatusMap[value?.mac!!] = false
                this.postValue(viewModel.connectStateWithMac)
            }
        }
        // Runs even when no device was reset, clearing both the posted list and the backing
        // functionList.
        viewModel.functionListLiveData.postValue(mutableListOf())
        viewModel.functionList.clear()
    }
}
