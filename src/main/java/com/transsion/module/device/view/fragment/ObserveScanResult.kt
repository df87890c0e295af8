package com.transsion.module.device.view.fragment

import android.view.View
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.bean.LifeHealthDeviceClient
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DeviceScanDialogFragment.observeScanResult() {
    // deviceList.value must be non-null here; the !! reads below throw otherwise.
    deviceManager.getScanResulFlow().collectLatest {
        var isExist = false
        // Devices already in the connection history are not listed again
        HealthDataBase.getInstance().getDeviceHistoryDao().getAll().forEach { info ->
            if (info.mac == it.mac) {
                isExist = true
            }
        }
        val mac = it.mac
        // Only the last five characters of the MAC address are logged
        LogUtil.logDebug(
            logTag + " ,newScanClient:" + (if (mac.length > 5) mac.substring(mac.length - 5) else mac) +
                ", isExist=" + isExist
        )
        if (!isExist) {
            val mDeviceMap = viewModel.deviceMap
            // deviceMap is keyed by MAC, so a device scanned again is not added twice.
            if (!mDeviceMap.contains(it.mac)) {
                val model = LifeHealthDeviceClient(it)
                viewModel.deviceList.value?.add(model)
                mDeviceMap[it.mac] = model
            }
            adapter?.notifyItemInserted(viewModel.deviceList.value!!.size)
        }
        if (viewModel.deviceList.value!!.size > 1) {
            adapter?.notifyItemChanged(viewModel.deviceList.value!!.size - 1)
        }

        // The placeholder container is shown only while the list is empty.
        binding!!.llBtn.visibility = if (viewModel.deviceList.value!!.size > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
