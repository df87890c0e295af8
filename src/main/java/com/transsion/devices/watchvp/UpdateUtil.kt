/*
 * Runs a two-stage watch firmware update. It first suspends until the download listener reports
 * whether the firmware was checked and fetched, then suspends again until the upgrade listener
 * resumes with a result code. Progress events go to device-manager services, and the upgrade stage
 * reads the shared firmwarePath.
 */
package com.transsion.devices.watchvp

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.settings.OadSetting
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ServiceLoader

object UpdateUtil {
    @JvmField
    var firmwarePath: String? = null

    /**
     * Loaded once on first use; first() throws if no implementation is registered.
     */
    val mDevicespi: IDeviceManagerSpi by lazy {
        ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            UpdateUtil::class.java.classLoader
        ).first()
    }

    suspend fun startOTA(oadSetting: OadSetting, iDeviceManagerSpi: IDeviceManagerSpi): Int {
        oadSetting.setAutoDownload(true)
        // The start event goes through the lazily loaded service, while the completion event goes
        // through the passed-in one.
        mDevicespi.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadStartEntity(
                WatchVpConnection.deviceId
            )
        )
        val isDownloaded = suspendCancellableCoroutine<Boolean> { continuation ->
            LogUtil.logDebug("checkVersionAndFile ${oadSetting.deviceTestVersion}, ${oadSetting.deviceVersion},${oadSetting.deviceNumber}")
            VPOperateManager.getMangerInstance(WatchVpConnection.mContext)
                .checkVersionAndFile(oadSetting, OadDownloadListener(continuation))

        }
        // A failed check or download returns 5 without starting the upgrade.
        if (!isDownloaded) {
            return 5
        }
        iDeviceManagerSpi.firmwareUpdateProgressState(DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadCompleteEntity(WatchVpConnection.deviceId))
        // The returned code is whatever DfuUpgradeListener resumes the continuation with.
        return suspendCancellableCoroutine { continuation ->
            VPOperateManager.getInstance().startJLDeviceOTAUpgrade(
                firmwarePath, DfuUpgradeListener(
                    deviceManager = iDeviceManagerSpi,
                    continuation
                )
            )
        }
    }
}
