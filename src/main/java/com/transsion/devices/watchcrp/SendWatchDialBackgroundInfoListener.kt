/*
 * Passes the file-transfer events of a dial background upload on to the device manager as start,
 * progress, completion or error states, keyed by the watch address. Start, completion and error
 * reports are launched on the connection's scope. Progress is reported directly inside the
 * callback. On completion, a custom dial also becomes the connection's current dial entity and is
 * selected.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.listener.CRPFileTransListener
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import kotlinx.coroutines.launch

class SendWatchDialBackgroundInfoListener(private val connection: CrpWatchConnection) :
    CRPFileTransListener {
    override fun onError(errorCode: Int) {
        LogUtil.logInfo("${connection.logTag},sendWatchDialBackgroundInfo(), onError,p0:$errorCode")
        // Launched rather than called directly, so the transfer callback returns without waiting
        // for the report.
        connection.scope.launch {
            connection.mIDeviceManagerSpi?.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialErrorEntity(
                    connection.address
                )
            )
        }

    }

    override fun onTransCompleted() {
        LogUtil.logInfo("${connection.logTag},sendWatchDialBackgroundInfo(), onTransCompleted")
        connection.scope.launch {
            connection.mIDeviceManagerSpi?.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialCompleteEntity(
                    connection.address
                )
            )
            //切换 自定义表盘
            val tt = WatchDialEntity(
                "dial_type_custom", 0
            )
            // Stored before selection. setDialBinOnError reverts only a "dial_type_bin" entity, so
            // this custom dial is left in place by that handler.
            connection.dialEntity = tt
            connection.mIDeviceManagerSpi?.sendSelectDial(tt)
        }
    }


    override fun onTransProgressChanged(progress: Int) {
        LogUtil.logInfo("${connection.logTag},sendWatchDialBackgroundInfo(), onTransProgressChanged:$progress")

        // Called synchronously on the callback's thread with the library's progress value as
        // given, unlike the other three events.
        connection.mIDeviceManagerSpi?.transDialProgressState(
            DeviceUploadDialEntity.DeviceUploadDialProgressEntity(
                connection.address, progress
            )
        )
    }

    override fun onTransProgressStarting() {
        LogUtil.logInfo("${connection.logTag},sendWatchDialBackgroundInfo(), onTransProgressStarting")
        connection.scope.launch {
            connection.mIDeviceManagerSpi?.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialStartEntity(
                    connection.address
                )
            )
        }

    }

}
