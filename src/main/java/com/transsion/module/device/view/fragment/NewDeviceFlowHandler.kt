/*
 * Handles a newly reported device: it closes the menu if the no-connection screen is showing and
 * stores the device in the manager unless its MAC is already in history. When the device is
 * already connected and the fragment is in the no-connection state, it swaps in the
 * connected-device screen, marks the step source as mixed, and may launch a pending T-Circle
 * action. The history list is read before the add, so every later check sees the earlier list.
 */
package com.transsion.module.device.view.fragment

import androidx.lifecycle.lifecycleScope
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.StepSource
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun DeviceFragment.handleNewDeviceFlow(
    newDevice: HealthDeviceClient,
) {
    LogUtil.logVerbose("$tag, getAddNewDeviceFlow() add new device($newDevice)")
    if (childFragmentManager.findFragmentById(R.id.device_fl_main_container) is DeviceNoConnectFragment) {
        deviceMenuCallback?.onMenuDismiss()
    }
    val historyDevice = mDeviceManager.getHistoryConnectDeviceAsync()

    // Only add the device when its mac is not already in the history list
    var flag = false
    // The loop has no early exit, and any matching MAC sets the flag, so with empty history the
    // device is always added.
    for (e in historyDevice) {
        if (e.mac == newDevice.mac) {
            flag = true
        }
    }
    if (!flag) {
        mDeviceManager.addConnectedClient(newDevice)
    }

    if (newDevice.mConnectState == ConnectState.STATE_CONNECTED) {
        // Because historyDevice was fetched before addConnectedClient, a first-ever device
        // (history size 0) does not trigger the screen swap here.
        if (isNoConnect && historyDevice.size > 0) {
            binding.deviceIvScanDevice.setImageResource(R.drawable.common_ic_toolbar_add)
            vm.offLiveData.postValue(false)

            val noDeviceFragment =
                childFragmentManager.findFragmentByTag(DeviceNoConnectFragment::class.simpleName)
            val transaction = childFragmentManager.beginTransaction()
            // The no-connection fragment is removed and the connected fragment is put in place
            // within the same transaction, so both changes apply together.
            noDeviceFragment?.let { transaction.remove(it) }
            var connectedFragment = getConnectedFragment()

            transaction.replace(
                R.id.device_fl_main_container,
                connectedFragment,
                DeviceConnectedFragment::class.simpleName
            )
            // Allowing state loss lets the swap commit even after the fragment's state is saved.
            transaction.commitAllowingStateLoss()
            LogUtil.logDebug("$tag , 切换新的列表界面 DeviceConnectedFragment")
            // The menu action waits 400 ms and then checks isAdded, because the fragment may have
            // detached during the delay.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(400)
                if (isAdded) {
                    deviceMenuCallback?.onMenuAction()
                }
            }
            FlutterDataUtil.saveStepSourceToLocal(requireContext(), StepSource.MIX)
            // The pending action is cleared before launchTCircle, so it runs only once.
            if (tCircleAction == "t_circle_wearable_connect_device") {
                tCircleAction = null
                launchTCircle(newDevice.mac)
            }
        }
    }
}
