/*
 * Handles UI events: the empty state opens the untying dialog for the first untying entry in the
 * view model's function list, and any other event is only logged.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LogUtil
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import kotlinx.coroutines.flow.FlowCollector

internal class TCircleUiEventCollector(private val fragment: DeviceConnectedFragment) : FlowCollector<DeviceConnectedFragment.StateHolder> {
    override suspend fun emit(value: DeviceConnectedFragment.StateHolder) {
        if (value == DeviceConnectedFragment.StateHolder.EmptyState) {
            // Takes the first untying entry from the current function list; a null list or a list
            // without such an entry leaves entity null.
            val entity = fragment.viewModel.functionListLiveData.value
                ?.firstOrNull { it is HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity }
                    as? HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity
            if (entity != null) {
                fragment.showUntyingDialog(entity)
            } else {
                LogUtil.logWarn("DeviceConnectedFragment, handleTCircleUiEvent: no untying entity available")
            }
        } else {
            LogUtil.logWarn("DeviceConnectedFragment, handleTCircleUiEvent: unknown event = $value")
        }
    }
}
