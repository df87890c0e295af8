/*
 * Removes an unbound history entry. It first dismisses any active Flutter dialog, then has the
 * device manager drop the connection for that MAC. It then deletes the entry from the live-data
 * list, marks the MAC disconnected and unbinds the client. Returns early when the list value is
 * null.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.flutter.DialogAction
import com.transsion.common.flutter.FlutterCallNativeViewRegistry
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import kotlinx.coroutines.delay

/**
 * Dismisses the Flutter dialog if one is active, then unbinds the device and removes it from the list.
 */
internal suspend fun DeviceConnectedFragment.removeUntyingDevice(data: HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity) {
    (viewModel.historyListLiveData.value ?: return).let { devices ->
        val macs = arrayListOf<String>()

        FlutterCallNativeViewRegistry.findActiveView()?.stateFlow()?.emit(DialogAction.DismissAction.INSTANCE)

        LogUtil.logDebug("DeviceConnectedFragment, remove-device: size = ${devices.size}")
        data.let { item ->
            val mac = item.mHealthDeviceClient.mac
            macs += mac

            // macs only ever holds this single entry's MAC.
            deviceManager.removeConnectedClient(macs)

            // Mutates the list in place; no new value is set on the LiveData here.
            devices.remove(item)
            viewModel.connectStatusMap[mac] = false
            item.mHealthDeviceClient.unbind(mac)

            delay(200)
        }
    }
}
