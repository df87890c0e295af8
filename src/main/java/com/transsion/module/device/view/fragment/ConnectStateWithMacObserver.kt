/*
 * Collects per-device connect events and copies each state into the matching list entry, so that
 * each row's observable state follows the device manager. A connect success closes the dialog only
 * when connectRequested shows that this dialog started the connection. A failure updates a per-MAC
 * counter in viewModel.linkedDeviceMap and picks which toast to show. onDeviceClick sets
 * connectRequested, and this collector clears it.
 */
package com.transsion.module.device.view.fragment

import android.util.Log
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.device.ConnectState

/** Mirrors per-device connect states into the list and reacts to connect results. */
internal suspend fun DeviceScanDialogFragment.observeConnectStateWithMac() {
    deviceManager.connectStateWithMacFlow.collect { deviceWithConnectState ->
        val threadName = Thread.currentThread().name
        LogUtil.logDebug("$logTag ,newConnectState:$deviceWithConnectState,thread:$threadName")
        // A MAC with no entry in deviceMap is skipped by the safe call, but the when below still
        // runs for it.
        viewModel.deviceMap[deviceWithConnectState.mac]?.mLifeConnectState?.value =
            deviceWithConnectState.connectState
        when (deviceWithConnectState.connectState) {
            ConnectState.STATE_CONNECTED -> {
                // Connections started elsewhere leave the dialog open. Clearing the flag means one
                // request leads to at most one dismissal.
                if (connectRequested) {
                    connectRequested = false
                    // Success resets every device's failure counter, not just this device's.
                    viewModel.linkedDeviceMap.clear()
                    dismissAllowingStateLoss()
                }
            }

            ConnectState.STATE_DISCONNECTED -> {
                LogUtil.logDebug("$logTag, STATE_DISCONNECTED")
            }

            ConnectState.STATE_CONNECT_FAIL -> {
                // activity is checked because requireActivity() and getString() would throw if the
                // fragment is detached.
                if (activity != null) {
                    // Count failures per device; after three, ask the user to keep the device awake
                    val count = viewModel.linkedDeviceMap[deviceWithConnectState.mac] as Int?
                    Log.d(logTag, "STATE_CONNECT_FAIL: count=$count")
                    // Counter trace: the 1st failure finds null and stores 1, the 2nd stores 2,
                    // the 3rd stores 3, and the 4th finds 3, stores 0 and shows the keep-awake
                    // toast. After that the toast repeats on every fourth failure: 0→1, 1→2, 2→3,
                    // then 3→0.
                    if (count != null && count >= 3) {
                        viewModel.linkedDeviceMap[deviceWithConnectState.mac] = 0
                        ToastUtil.showForce(
                            requireActivity().applicationContext,
                            getString(R.string.health_device_keep_wakeup)
                        )
                    } else {
                        viewModel.linkedDeviceMap[deviceWithConnectState.mac] =
                            (count ?: 0) + 1
                        ToastUtil.showForce(
                            requireActivity().applicationContext,
                            getString(R.string.device_connect_fail))
                    }
                }
            }

            else -> {
                LogUtil.logDebug("$logTag, other states do not need to be processed")
            }
        }
    }
}
