package com.transsion.module.device.view.fragment

import androidx.fragment.app.BackStackRecord
import androidx.lifecycle.lifecycleScope
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.StepSource
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Records a newly reported device and, once it is connected, replaces the no-device page with the
 * connected list.
 */
internal suspend fun DeviceFragment.handleNewDeviceFlow(
    newDevice: HealthDeviceClient,
) {
    LogUtil.logVerbose("$tag, getAddNewDeviceFlow() add new device($newDevice)")
    if (childFragmentManager.findFragmentById(R.id.device_fl_main_container) is DeviceNoConnectFragment) {
        menuCallback?.onMenuDismiss()
    }
    val historyDevice = deviceManager().historyConnectDeviceAsync

    // Only add the device when its mac is not already in the history list
    var flag = false
    // Any mac match sets flag, so a device already in history is not added twice.
    for (e in historyDevice) {
        if (e.mac == newDevice.mac) {
            flag = true
        }
    }
    if (!flag) {
        deviceManager().addConnectedClient(newDevice)
    }

    if (newDevice.mConnectState == ConnectState.STATE_CONNECTED) {
        if (isPageEnabled && historyDevice.size > 0) {
            binding.scanImage.setImageResource(R.drawable.common_ic_toolbar_add)
            viewModel().loadingState.postValue(false)

            val noDeviceFragment =
                childFragmentManager.findFragmentByTag(DeviceNoConnectFragment::class.simpleName)
            val transaction = BackStackRecord(childFragmentManager)
            noDeviceFragment?.let { transaction.n(it) }
            var connectedFragment = connectedFragment()

            transaction.f(
                R.id.device_fl_main_container,
                connectedFragment,
                DeviceConnectedFragment::class.simpleName
            )
            transaction.i(true)
            LogUtil.logDebug("$tag , 切换新的列表界面 DeviceConnectedFragment")
            // The menu action waits 400 ms and runs only if the fragment is still added by then.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(400)
                if (isAdded) {
                    menuCallback?.onMenuAction()
                }
            }
            FlutterDataUtil.saveStepSourceToLocal(requireContext(), StepSource.MIX)
            // The pending wearable-connect action is used once, binding this device's mac and then
            // clearing it.
            if (pendingAction == "t_circle_wearable_connect_device") {
                pendingAction = null
                bindDeviceMac(newDevice.mac)
            }
        }
    }
}
