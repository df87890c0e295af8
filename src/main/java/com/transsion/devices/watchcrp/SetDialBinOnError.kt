/*
 * Handles a failed bin dial upload. It reports the error, then deletes the dial-usage mapping rows
 * stored for this watch address.
 */
package com.transsion.devices.watchcrp

import com.transsion.common.db.HealthDataBase
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

internal fun setDialBinOnError(connection: CrpWatchConnection) {
    connection.mIDeviceManagerSpi?.transDialProgressState(
        DeviceUploadDialEntity.DeviceUploadDialErrorEntity(connection.address)
    )
    // A synchronous database delete, run on the caller's thread.
    HealthDataBase.getInstance().getDialUsedMappingDao().deleteByMac(connection.address)

    //上传错误后，表盘应该修正为公版
    if (connection.dialEntity?.dialType == "dial_type_bin") {
        val tt = WatchDialEntity(
            "dial_type_in_watch", 0
        )
        connection.dialEntity = tt
        connection.mIDeviceManagerSpi?.sendSelectDial(tt)
    }
}
