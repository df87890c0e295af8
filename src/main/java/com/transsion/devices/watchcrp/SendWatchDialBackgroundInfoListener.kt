package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.listener.CRPFileTransListener
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import kotlinx.coroutines.launch

class SendWatchDialBackgroundInfoListener(private val connection: CrpWatchConnection) :
    CRPFileTransListener {
    override fun onError(errorCode: Int) {
        LogUtil.logInfo("${connection.tag},sendWatchDialBackgroundInfo(), onError,p0:$errorCode")
        connection.scope.launch {
            connection.deviceManagerSpi?.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialErrorEntity(
                    connection.deviceId
                )
            )
        }

    }

    override fun onTransCompleted() {
        LogUtil.logInfo("${connection.tag},sendWatchDialBackgroundInfo(), onTransCompleted")
        connection.scope.launch {
            connection.deviceManagerSpi?.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialCompleteEntity(
                    connection.deviceId
                )
            )
            //切换 自定义表盘
            val tt = WatchDialEntity(
                "dial_type_custom", 0
            )
            connection.currentDial = tt
            connection.deviceManagerSpi?.sendSelectDial(tt)
        }
    }


    override fun onTransProgressChanged(progress: Int) {
        LogUtil.logInfo("${connection.tag},sendWatchDialBackgroundInfo(), onTransProgressChanged:$progress")

        connection.deviceManagerSpi?.transDialProgressState(
            DeviceUploadDialEntity.DeviceUploadDialProgressEntity(
                connection.deviceId, progress
            )
        )
    }

    override fun onTransProgressStarting() {
        LogUtil.logInfo("${connection.tag},sendWatchDialBackgroundInfo(), onTransProgressStarting")
        connection.scope.launch {
            connection.deviceManagerSpi?.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialStartEntity(
                    connection.deviceId
                )
            )
        }

    }

}
