/*
 * Relays the SDK's watch-face transfer callbacks to the connection. Start and progress go to the
 * device manager SPI as upload entities keyed by the connection address. Completion and errors
 * launch handler functions on the connection's scope. Start, completion and errors are dispatched
 * through launched coroutines, while progress is reported on the calling thread. Install-state
 * changes are only logged.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import kotlinx.coroutines.launch

/**
 * description: 表盘文件传输
 */
class DialBinTransListener(
    private val connection: CrpWatchConnection,
    private val watchFaceType: CRPWatchFaceInfo.WacthFaceType
) : CRPWatchFaceTransListener {
    /**
     * Progress is passed through unchanged, with no range check.
     */
    override fun onTransProgressChanged(progress: Int) {
        LogUtil.logInfo(connection.logTag + ",sendWatchFace(), onTransProgressChanged:$progress")
        connection.mIDeviceManagerSpi?.transDialProgressState(
            DeviceUploadDialEntity.DeviceUploadDialProgressEntity(connection.address, progress)
        )
    }

    override fun onTransCompleted() {
        LogUtil.logInfo(connection.logTag + ",sendWatchFace(), onTransCompleted")
        // The completion handler gets the watchFaceType given at construction, while the error
        // handler gets only the connection.
        connection.scope.launch {
            setDialBinOnTransCompleted(connection, watchFaceType)
        }
    }

    override fun onError(p0: Int) {
        LogUtil.logInfo(connection.logTag + ",sendWatchFace(), onError,p0:$p0")
        connection.scope.launch {
            setDialBinOnError(connection)
        }
    }

    override fun onInstallStateChange(p0: Boolean) {
        LogUtil.logInfo(connection.logTag + ",sendWatchFace(), onInstallStateChange,p0:$p0")
    }

    override fun onTransProgressStarting() {
        LogUtil.logInfo(connection.logTag + ",sendWatchFace(), onTransProgressStarting")
        connection.scope.launch {
            connection.mIDeviceManagerSpi?.transDialProgressState(
                DeviceUploadDialEntity.DeviceUploadDialStartEntity(connection.address)
            )
        }
    }
}
