/*
 * Decides what a tap on a scanned device does. It first passes an authorization gate and a
 * firmware-version check, and either one can stop the flow. It then branches on the device
 * manager's state. If a different device is connected, a confirmation dialog offers to disconnect
 * it and connect the tapped one. If a connection is in progress, it shows a retry toast. If the
 * manager is idle, it connects directly. Both connect paths set connectRequested before
 * connecting, which lets observeConnectStateWithMac tell that this dialog started the connection
 * and close itself on success.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.DeviceUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.device.R
import com.transsion.module.device.bean.LifeHealthDeviceClient
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import androidx.core.os.bundleOf

/** Handles a click on a scanned device: connects it, or asks to switch from the connected one. */
internal fun DeviceScanDialogFragment.onDeviceClick(data: LifeHealthDeviceClient) {
    // The lambda passed here is empty, so an unauthorized tap returns without any follow-up
    // action.
    if (!SeltaLioUtil.checkAuthorized(requireActivity(), childFragmentManager) {}) {
        return
    }
    val connectingDevice = deviceManager.connectingDevice
    val connectedDevice = deviceManager.getConnectedDevice()
    val healthDeviceClient = data.mHealthDeviceClient

    val isSupported =
        DeviceUtil.isVersionSupported(
            requireContext(),
            healthDeviceClient.supportVersion
        )
    LogUtil.logVerbose("$logTag, supportVersion: ${healthDeviceClient.supportVersion}")
    // An unsupported version shows the update dialog and returns before any connection state is
    // read or changed.
    if (!isSupported) {
        showUpdateDialog()
        return
    }

    LogUtil.logDebug("$logTag, onClick: curConnectingDevice=$connectingDevice")
    // Tapping the device that is already connected matches no inner branch, so the tap does
    // nothing.
    if (connectedDevice != null) {
        val connectedClient = connectedDevice as HealthDeviceClient
        if (connectedClient.mac != healthDeviceClient.mac) {
            // Only the last five characters go to the log. For example, "AA:BB:CC:DD:EE:FF"
            // becomes "EE:FF", and a MAC of five characters or fewer, or a null one mapped to "",
            // is logged whole.
            val currentDevice = (healthDeviceClient.mac ?: "").let {
                if (it.length > 5) it.substring(it.length - 5) else it
            }
            val disconnectedDevice = connectedClient.mac.let {
                if (it.length > 5) it.substring(it.length - 5) else it
            }

            LogUtil.logDebug("$logTag, showDisconnectedDialog() currentDevice:$currentDevice, disconnectedDevice: $disconnectedDevice")

            requireContext().applicationContext
            val bean = DialogBean().apply {
                mTitleHorizontalCenter = true
                mMessage = getString(R.string.device_disconnect_current_device)
                mCancelable = true
                mTitle = getString(R.string.common_reminder)
                mPositiveButtonText = getString(R.string.device_confirm)
                mPositiveOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                    // The flag is set before disconnect and connect so that the new device's
                    // STATE_CONNECTED, whenever it arrives, is treated as this dialog's own
                    // request.
                    connectRequested = true
                    connectedClient.disconnect(connectedClient.mac, "scan dialog change connect")
                    val connectState =
                        healthDeviceClient.connect(
                            healthDeviceClient.mac,
                            ConnectReason.SCAN_DIALOG_CLICK_CONNECT
                        )
                    // Scanning stops after the connect call on both connect paths, whatever state
                    // that call returns.
                    stopBleScan()
                    // STATE_NOT_SUPPORT comes from connect() itself, so the update dialog can
                    // appear even after the earlier version check passed.
                    if (connectState == ConnectState.STATE_NOT_SUPPORT) {
                        showUpdateDialog()
                    }
                } }
                mNegativeButtonText =
                    getString(R.string.device_dialog_negative_bluetooth_enable)
                // Cancel triggers no connection change, so the current device stays connected.
                mNegativeOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) { } }
                mOnCancelListener =
                    object : OnDialogActionListener { override fun onAction(dialog: Dialog) { dialog.dismiss() } }
                mWindowTranslucentNavigation = true
            }
            val dialog = CurrencyDialog()
            dialog.bean = bean
            // The dialog is shown through the activity's fragment manager rather than
            // childFragmentManager.
            dialog.showFragmentSafely(
                requireActivity().supportFragmentManager,
                "showDisconnectedDialog",
                false
            )
        }
    } else if (connectingDevice != null) {
        ToastUtil.showForce(
            context!!,
            getString(R.string.device_connecting_later_retry)
        )
    } else {
        // This guard stops a second connect on a device whose own state is already connecting or
        // connected, even when the manager reports no connecting or connected device.
        if (healthDeviceClient.mConnectState != ConnectState.STATE_CONNECTING && healthDeviceClient.mConnectState != ConnectState.STATE_CONNECTED) {
            LogUtil.logDebug("$logTag, onClick: client connect: ${healthDeviceClient.mac}")
            connectRequested = true
            val connectState =
                healthDeviceClient.connect(
                    healthDeviceClient.mac,
                    ConnectReason.SCAN_DIALOG_CLICK_CONNECT
                )
            stopBleScan()
            if (connectState == ConnectState.STATE_NOT_SUPPORT) {
                showUpdateDialog()
            }

            // The analytics event is sent only on this direct-connect path, after the connect call
            // and whatever it returned, and not when switching devices through the dialog.
            val bundle = bundleOf("status" to "scan page")
            AthenaUtil.sendAthenaData(bundle, "device_connected")
        }
    }
}
