/*
 * Passes firmware-upgrade callbacks from the wearable SDK to the shared device manager, each
 * tagged with the device's classic MAC. Download events publish start, progress and completion
 * entities. Upgrade events set the upgrading flag on start or progress, and clear it on
 * completion, abort or error. Abort and error both publish the same error entity, so observers
 * cannot tell them apart by type.
 */
package com.transsion.common.device

import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateCompleteEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadCompleteEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadProgressEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadStartEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateProgressEntity
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateStartUpdateEntity
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener

class FirmwareUpgradeListener2 constructor(private val device: BaseWearableDevice) :
    OnFirmwareUpgradeListener {

    /**
     * The upgrading flag is set again on every tick, so it holds even if the start callback never
     * arrived. A negative progress is clamped, so -1 is published as 0.
     */
    override fun onUpgradeProgressChanged(progress: Int) {
        BaseDevice.deviceManager.setJlDeviceUpgradingState(true)
        device.log("FirmwareUpgrade onUpgradeProgressChanged $progress")
        BaseDevice.deviceManager.firmwareUpdateProgressState(
            DeviceFirmwareUpdateProgressEntity(
                device.classicMac,
                if (progress < 0) 0 else progress
            )
        )
    }

    override fun onUpgradeProgressStarting() {
        device.log("FirmwareUpgrade onUpgradeProgressStarting")
        BaseDevice.deviceManager.setJlDeviceUpgradingState(true)
        BaseDevice.deviceManager.firmwareUpdateProgressState(
            DeviceFirmwareUpdateStartUpdateEntity(
                device.classicMac
            )
        )
    }

    /**
     * A negative download progress is dropped rather than clamped, unlike upgrade progress.
     */
    override fun onFirmwareDownloadProgress(progress: Int) {
        if (progress >= 0) {
            BaseDevice.deviceManager.firmwareUpdateProgressState(
                DeviceFirmwareUpdateDownloadProgressEntity(
                    device.classicMac,
                    progress
                )
            )
        }
    }

    /**
     * Starting a download does not touch the upgrading flag. The flag is set only once the upgrade
     * itself starts or reports progress.
     */
    override fun onFirmwareDownloadStarting() {
        BaseDevice.deviceManager.firmwareUpdateProgressState(
            DeviceFirmwareUpdateDownloadStartEntity(
                device.classicMac
            )
        )
    }

    override fun onFirmwareDownloadComplete() {
        device.log("FirmwareUpgrade onFirmwareDownloadComplete")
        BaseDevice.deviceManager.firmwareUpdateProgressState(
            DeviceFirmwareUpdateDownloadCompleteEntity(
                device.classicMac,
            )
        )
    }


    /**
     * The flag is cleared before the completion entity is published.
     */
    override fun onUpgradeCompleted() {
        device.log("FirmwareUpgrade onUpgradeCompleted")
        BaseDevice.deviceManager.setJlDeviceUpgradingState(false)
        BaseDevice.deviceManager.firmwareUpdateProgressState(DeviceFirmwareUpdateCompleteEntity(device.classicMac))
    }

    override fun onUpgradeAborted() {
        device.log("FirmwareUpgrade onUpgradeAborted")
        BaseDevice.deviceManager.setJlDeviceUpgradingState(false)
        BaseDevice.deviceManager.firmwareUpdateProgressState(DeviceFirmwareUpdateErrorEntity(device.classicMac))
    }

    /**
     * upgradeError and cause only reach the log. The published entity carries just the MAC.
     */
    override fun onError(upgradeError: Int, cause: String) {
        device.log("FirmwareUpgrade onError $upgradeError,$cause")
        BaseDevice.deviceManager.setJlDeviceUpgradingState(false)
        BaseDevice.deviceManager.firmwareUpdateProgressState(DeviceFirmwareUpdateErrorEntity(device.classicMac))
    }

}
