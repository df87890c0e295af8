/*
 * Passes custom dial transfer events from the watch SDK to deviceManager2, keyed by the classic
 * MAC. These cover start, progress percentage, completion reported as 100, and errors reported by
 * error name. On completion it records a "dial_type_bin" dial as current. On an error while that
 * dial is current, it falls back to a "dial_type_in_watch" dial and asks for that dial to be
 * selected.
 */
package com.transsion.common.device

import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.bean.THDError
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener

/**
 * 表盘传输监听器
 */
class SendDialFileListener(private val device: BaseWearableDevice) : OnWatchFaceTransListener {
    override fun onInstallStateChange(isInstall: Boolean) {
        device.log("sendCustomWatchDialFile()#onInstallStateChange() isInstall: $isInstall")
    }

    override fun onTransCompleted() {
        device.log("sendCustomWatchDialFile()#onTransCompleted()")
        // Completion is sent as a progress entity fixed at 100, not as a separate completion
        // entity.
        device.deviceManager2.transDialProgressState(
            DeviceUploadDialEntity.DeviceUploadDialProgressEntity(device.classicMac, 100)
        )

        // The "dial_type_bin" type set here is what onTransError checks before it falls back.
        device.currentDial = WatchDialEntity(
            "dial_type_bin",
            0,
            device.isCircleDial(),
            true
        )
    }

    override fun onTransError(errorCode: THDError, cause: String) {
        device.log("sendCustomWatchDialFile()#onTransError() errorCode: $errorCode, cause: $cause")

        device.deviceManager2.transDialProgressState(
            DeviceUploadDialEntity.DeviceUploadDialErrorEntity(device.classicMac, errorCode.name)
        )

        // currentDial becomes the bin type only in onTransCompleted, so this fallback runs only
        // after an earlier transfer has completed. A null currentDial never matches.
        if (device.currentDial?.dialType == "dial_type_bin") {
            val dial = WatchDialEntity(
                "dial_type_in_watch",
                0,
                isNeedToSendFlow = true
            )
            // currentDial is updated before sendSelectDial, so it already holds the fallback dial
            // during that call.
            device.currentDial = dial

            device.deviceManager2.sendSelectDial(dial)
        }
    }

    override fun onTransProgressChanged(progress: Int) {
        device.log("sendCustomWatchDialFile()#onTransProgressChanged() progress: $progress")
        // The progress value is forwarded exactly as received, without clamping.
        device.deviceManager2.transDialProgressState(
            DeviceUploadDialEntity.DeviceUploadDialProgressEntity(device.classicMac, progress)
        )
    }

    override fun onTransProgressStarting() {
        device.log("sendCustomWatchDialFile()#onTransProgressStarting()")
        device.deviceManager2.transDialProgressState(
            DeviceUploadDialEntity.DeviceUploadDialStartEntity(device.classicMac)
        )
    }
}
