/*
 * Relays over-the-air upgrade events to the device manager and ends a waiting coroutine with a
 * result code. onStart and each onProgress report state for WatchVpConnection.deviceId and mark
 * the device as upgrading. onReset reports completion and resumes with 4, and onError reports an
 * error and resumes with 5; both then clear the upgrading flag. The connect, failure and reconnect
 * callbacks only log, so they leave the coroutine waiting.
 */
package com.transsion.devices.watchvp

import rcsp.JLOtaListener
import com.jieli.jl_bt_ota.model.base.BaseError
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.resumeSafely
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import kotlinx.coroutines.CancellableContinuation

class DfuUpgradeListener(
    private val deviceManager: IDeviceManagerSpi,
    private val continuation: CancellableContinuation<Int>,
) : JLOtaListener {

    override fun onSuccess() {
        LogUtil.logDebug("【杰理OTA】--->onDFULangConnectSuccess")
    }

    override fun onFailure() {
        LogUtil.logDebug("【杰理OTA】--->onDFULangConnectFailed")
    }

    override fun onStart() {
        LogUtil.logDebug("【杰理OTA】--->OTA升级【开始】")
        deviceManager.firmwareUpdateProgressState(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity(WatchVpConnection.deviceId))
        deviceManager.setJlDeviceUpgradingState(true)
    }

    override fun onReset() {
        LogUtil.logDebug("【杰理OTA】--->OTA升级【成功】")
        deviceManager.firmwareUpdateProgressState(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity(WatchVpConnection.deviceId))
        continuation.resumeSafely(4)
        deviceManager.setJlDeviceUpgradingState(false)
    }

    override fun onProgress(progress: Float) {
        LogUtil.logDebug("【杰理OTA】--->OTA升级中:$progress%")
        // toInt truncates, so a progress of 42.7 is reported as 42.
        deviceManager.firmwareUpdateProgressState(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity(WatchVpConnection.deviceId, progress.toInt()))
        // The flag is set again on every progress event, not only in onStart, so it is true during
        // progress even if onStart was never called.
        deviceManager.setJlDeviceUpgradingState(true)
    }

    override fun onError(error: BaseError) {
        LogUtil.logDebug("【杰理OTA】--->OTA升级【失败】:$error")
        deviceManager.firmwareUpdateProgressState(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity(WatchVpConnection.deviceId))
        continuation.resumeSafely(5)
        deviceManager.setJlDeviceUpgradingState(false)
    }

    override fun onReconnect(address: String, dfuLangAddress: String) {
        LogUtil.logDebug("【杰理OTA】--->OTA升级dfuLang重连中: address = $address , dfuLangAddress = $dfuLangAddress , 是否由SDK重连 = true")
    }
}
