/*
 * Packs the watch's ua, sn, version and type, plus the country code, into a SalesStatisticsBean
 * and emits it on the device manager's sale statistics flow.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPDeviceInfo
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean

class DeviceInfoSalesBlock(
    private val info: CRPDeviceInfo,
    private val countryCode: String,
    private val connection: CrpWatchConnection
) {

    /**
     * Nothing is emitted when mIDeviceManagerSpi or its flow is null.
     */
    suspend operator fun invoke() {
        val bean = SalesStatisticsBean(
            info.getUa(), info.getSn(),
            info.getVersion(), info.getType(), countryCode
        )
        //发送销售信息
        connection.mIDeviceManagerSpi?.getSaleStatisticInfoFlow()?.emit(bean)
    }
}
