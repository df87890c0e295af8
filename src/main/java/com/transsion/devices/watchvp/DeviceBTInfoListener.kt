/*
 * Logs every Bluetooth-info event the SDK delivers without changing any state: read and setting
 * outcomes, unsupported-function notices and device reports. Every message carries the
 * WatchVpConnection#registerListeners prefix so these events can be traced. The success and report
 * variants also include the BTInfo's string form.
 */
package com.transsion.devices.watchvp

import com.transsion.common.utils.LogUtil
import com.veepoo.protocol.listener.data.IDeviceBTInfoListener
import com.veepoo.protocol.model.datas.BTInfo

class DeviceBTInfoListener : IDeviceBTInfoListener {

    override fun onDeviceBTInfoReadSuccess(btInfo: BTInfo) {
        LogUtil.logInfo("WatchVpConnection#registerListeners#onDeviceBTInfoReadSuccess, btInfo: $btInfo")
    }

    override fun onDeviceBTInfoReadFailed() {
        LogUtil.logInfo("WatchVpConnection#registerListeners#onDeviceBTInfoReadFailed")
    }

    override fun onDeviceBTInfoSettingSuccess(btInfo: BTInfo) {
        LogUtil.logInfo("WatchVpConnection#registerListeners#onDeviceBTInfoSettingSuccess, btInfo: $btInfo")
    }

    override fun onDeviceBTInfoSettingFailed() {
        LogUtil.logInfo("WatchVpConnection#registerListeners#onDeviceBTInfoSettingFailed")
    }

    override fun onDeviceBTFunctionNotSupport() {
        LogUtil.logInfo("WatchVpConnection#registerListeners#onDeviceBTFunctionNotSupport")
    }

    override fun onDeviceBTInfoReport(btInfo: BTInfo) {
        LogUtil.logInfo("WatchVpConnection#registerListeners#onDeviceBTInfoReport, btInfo: $btInfo")
    }
}
