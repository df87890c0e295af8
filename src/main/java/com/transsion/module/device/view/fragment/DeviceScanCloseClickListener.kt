/*
 * Close button of the scan dialog. It disconnects any device currently connecting and then closes
 * the dialog.
 */
package com.transsion.module.device.view.fragment

import android.view.View

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

/**
 * 搜索页面关闭按钮，点击取消连接
 */
class DeviceScanCloseClickListener(private val fragment: DeviceScanDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        LogUtil.logDebug("${fragment.logTag}, click and close scanned dialog")
        val connectingDevice = fragment.deviceManager.connectingDevice
        // The connecting device must be a HealthDeviceClient so its mac can be read. When none is
        // connecting, the click only dismisses the dialog.
        connectingDevice?.disconnect(
            (connectingDevice as HealthDeviceClient).mac, "scan page closed")
        fragment.dismiss()
    }
}
