/*
 * Turns watch face upload callbacks into DeviceUploadDial entities, sends them to the device SPI,
 * and tags each one with WatchUteConnection's deviceId. Progress values are passed on unchanged.
 * Status 2 starts a watch face sync for the address given at construction and reports start or
 * error depending on the outcome. Status 5 reports completion, and statuses 3, 6 and 7 report
 * errors.
 */
package com.transsion.watchute

import callbacks.OnWatchFaceListener
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity

class WatchFaceCallback(private val deviceAddress: String) : OnWatchFaceListener {
    override fun onWatchFaceCustomProgress(progress: Int) {
        LogUtil.logDebug("WatchUteConnection#onWatchFaceCustomProgress progress:$progress")
        WatchUteConnection.getDeviceSpi()?.transDialProgressState(
            DeviceUploadDialEntity.DeviceUploadDialProgressEntity(
                WatchUteConnection.deviceId,
                progress
            )
        )
    }

    override fun onWatchFaceCustomStatus(status: Int) {
        LogUtil.logDebug("WatchUteConnection#onWatchFaceCustomStatus state:$status")
        // Any status code not listed here sends nothing to the SPI.
        when (status) {
            2 -> {
                val success = WatchUteConnection.getDeviceApi()?.syncWatchFace(deviceAddress)
                // A null result, which comes from a missing device API, is treated as a failure in
                // the same way as false.
                if (success != true) {
                    WatchUteConnection.getDeviceSpi()?.transDialProgressState(
                        DeviceUploadDialEntity.DeviceUploadDialErrorEntity(WatchUteConnection.deviceId))
                } else {
                    WatchUteConnection.getDeviceSpi()?.transDialProgressState(
                        DeviceUploadDialEntity.DeviceUploadDialStartEntity(WatchUteConnection.deviceId))
                }
            }
            5 -> {
                WatchUteConnection.getDeviceSpi()?.transDialProgressState(
                    DeviceUploadDialEntity.DeviceUploadDialCompleteEntity(WatchUteConnection.deviceId))
            }
            3, 6, 7 -> {
                WatchUteConnection.getDeviceSpi()?.transDialProgressState(
                    DeviceUploadDialEntity.DeviceUploadDialErrorEntity(WatchUteConnection.deviceId))
            }
        }
    }

    override fun <T : Any?> onWatchFaceParams(code: Int, data: T?) {
    }
}
