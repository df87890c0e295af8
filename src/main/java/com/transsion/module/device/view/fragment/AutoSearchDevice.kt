package com.transsion.module.device.view.fragment

import androidx.lifecycle.lifecycleScope
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import kotlinx.coroutines.launch

/**
 * Triggers device search for the first function item of type 2 whose operateType is 8,
 * without a source view.
 */
fun DeviceConnectedFragment.autoSearchDevice() {
    // Only the first match is used; a null list or no match starts nothing. The click path passes
    // the view and false instead.
    lifecycleScope.launch {
        viewModel.functionListLiveData.value?.firstOrNull { item ->
            item.getType() == 2 &&
                item is HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
                && item.operateType == 8
        }?.let { client ->
            client as HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity
            onFindDeviceClicked(client, null, true)
        }
    }
}
