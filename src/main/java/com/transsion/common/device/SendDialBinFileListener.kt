/*
 * Turns watch-face transfer callbacks from the SDK into DeviceUploadDialEntity start, progress and
 * error states. These are posted through deviceManager2.transDialProgressState and tagged with the
 * device's classicMac. It also keeps device.currentDial in step: a completed transfer records a
 * dial_type_bin dial, and a failed transfer of such a dial falls back to a dial_type_in_watch
 * selection.
 */
package com.transsion.common.device

import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.bean.THDError
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener

class SendDialBinFileListener(private val device: BaseWearableDevice) :
    OnWatchFaceTransListener {
    override fun onTransProgressStarting() {
        device.log("onTransProgressStarting()")
        val state = DeviceUploadDialEntity.DeviceUploadDialStartEntity(device.classicMac)
        device.deviceManager2.transDialProgressState(state)
    }

    override fun onTransProgressChanged(progress: Int) {
        device.log("onTransProgressChanged() progress: $progress")
        val state = DeviceUploadDialEntity.DeviceUploadDialProgressEntity(device.classicMac, progress)
        device.deviceManager2.transDialProgressState(state)
    }

    override fun onTransError(
        errorCode: THDError,
        cause: String,
    ) {
        device.log("onTransError() errorCode: $errorCode, cause: $cause")
        // The error is passed on by the THDError constant's name, not by the enum itself.
        val state = DeviceUploadDialEntity.DeviceUploadDialErrorEntity(device.classicMac, errorCode.name)
        device.deviceManager2.transDialProgressState(state)
        // The fallback happens only when the current dial is of type dial_type_bin. It selects
        // dial_type_in_watch with index 0 and sends that selection. Other types, or a null
        // currentDial, keep their selection.
        val dialType = device.currentDial?.dialType
        if (dialType == "dial_type_bin") {
            val fallbackDial = WatchDialEntity("dial_type_in_watch", 0, null, true)
            device.currentDial = fallbackDial
            device.deviceManager2.sendSelectDial(fallbackDial)
        }
    }

    override fun onTransCompleted() {
        device.log("onTransCompleted()")
        // Completion is reported as a progress entity at 100, not as a separate finished state.
        val state = DeviceUploadDialEntity.DeviceUploadDialProgressEntity(device.classicMac, 100)
        device.deviceManager2.transDialProgressState(state)
        device.currentDial = WatchDialEntity(
            "dial_type_bin",
            0,
            device.isCircleDial(),
            true,
        )
    }

    override fun onInstallStateChange(isInstall: Boolean) {
        device.log("onInstallStateChange() isInstall: $isInstall")
    }
}
