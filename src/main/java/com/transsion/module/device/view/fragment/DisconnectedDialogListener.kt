/*
 * Confirm action of the scan page's disconnect dialog. It disconnects the previous client, waits,
 * and then connects the newly selected one. It reports an update prompt when the device is not
 * supported, and finally records a device_connected analytics event.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog

import androidx.core.os.bundleOf
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.view.OnDialogActionListener
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 扫描页面点击断开连接dialog的点击事件
 */
class DisconnectedDialogListener(
    private val fragment: DeviceScanDialogFragment,
    private val lastClient: HealthDeviceClient,
    private val currentClient: HealthDeviceClient
) : OnDialogActionListener {
    override fun onAction(dialog: Dialog) {
        dialog.dismiss()
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so a destroy
        // during the 3-second delay drops the new connect and the analytics event.
        fragment.lifecycleScope.launch {
            lastClient.disconnect(lastClient.mac, "disconnect dialog1 click")
            // 断开连接dialog按钮，延迟后模拟点击连接动作
            delay(3_000)
            // Set before connect so the fragment can see the connection was user-initiated while
            // it is in progress.
            fragment.connectRequested = true
            val result = currentClient.connect(
                currentClient.mac,
                ConnectReason.SCAN_DIALOG_CLICK_CONNECT
            )
            if (result == ConnectState.STATE_NOT_SUPPORT) {
                fragment.showUpdateDialog()
            }

            // The event is sent after any connect result, including STATE_NOT_SUPPORT.
            val deviceInfo =
                bundleOf("status" to "scan page")
            AthenaUtil.sendAthenaData(deviceInfo, "device_connected")
        }
    }
}
