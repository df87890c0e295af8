/*
 * Reacts to each MAC-tagged connection state by recomputing the fragment's connection flags,
 * showing or dismissing the loading dialog, toasting a failed attempt the user was waiting on, and
 * then refreshing the device UI.
 */
package com.transsion.module.device.view.fragment

import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.ConnectStateWithMac

internal fun DeviceFragment.handleConnectStateWithMac(
    connectState: ConnectStateWithMac,
) {
    LogUtil.logVerbose(
        tag + " ---addConnectedStateWithMacFlow, " + connectState.connectState
    )
    // The three flags are recomputed from scratch on every update, so any state other than
    // connected or connecting clears them.
    isConnected = connectState.connectState == ConnectState.STATE_CONNECTED
    isConnecting = connectState.connectState == ConnectState.STATE_CONNECTING
    isConnectingState = connectState.connectState == ConnectState.STATE_CONNECTING

    // The dialog opens at most once per waiting phase: it needs a user-started attempt
    // (awaitingConnection) and loadingDialogShown not yet set.
    if (isConnecting && !loadingDialogShown && awaitingConnection) {
        loadingDialogShown = true
        LogUtil.logInfo("$tag, addConnectedStateWithMacFlow show deviceLoadingDialogFragment")
        showLoadingDialog()
    } else if (loadingDialogFragment?.isAdded == true && !isConnecting) {
        println("deviceLoadingDialogFragment?.isAdded")
        loadingDialogShown = false
        LogUtil.logInfo("$tag, addConnectedStateWithMacFlow dismiss deviceLoadingDialogFragment")
        dismissLoadingDialog()
    }
    if (connectState.connectState == ConnectState.STATE_CONNECT_FAIL) {
        // Clearing awaitingConnection here means repeated fail states produce a single toast.
        if (awaitingConnection) {
            awaitingConnection = false
            ToastUtil.showForce(requireContext(), getString(R.string.device_connect_fail))
        }
    }
    // Resetting both flags lets the next connection attempt show the loading dialog again.
    if (isConnected) {
        awaitingConnection = false
        loadingDialogShown = false
    }
    refreshDeviceUi()
}
