/*
 * Completes a bin dial upload. It forces progress to 100, sends a watch face id on JIELI platforms
 * only, pauses, then records and selects a bin dial.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import kotlinx.coroutines.delay

internal suspend fun setDialBinOnTransCompleted(
    connection: CrpWatchConnection,
    platform: CRPWatchFaceInfo.WacthFaceType
) {
    // 上传进度设为100
    connection.mIDeviceManagerSpi?.transDialProgressState(
        DeviceUploadDialEntity.DeviceUploadDialProgressEntity(
            connection.address, 100
        )
    )

    if (platform == CRPWatchFaceInfo.WacthFaceType.JIELI) {
        connection.bleConnection?.sendJieliWatchFaceId(8, false)
    }
    // This 100 ms pause runs on every platform, not only after the JIELI call.
    delay(100)
    val tt = WatchDialEntity(
        "dial_type_bin",
        0,
        connection.isCircleBinDial
    )
    // Setting this bin entity makes setDialBinOnError fall back to the built-in dial if a later
    // upload fails.
    connection.dialEntity = tt
    connection.mIDeviceManagerSpi?.sendSelectDial(tt)

}
