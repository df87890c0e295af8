package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPDeviceInfo

/**
 * The work DeviceInfoCallback moves to the connection's scope: the watch's device info, with the
 * phone's country code, goes to the device manager as sales statistics.
 */
suspend fun queryDeviceInfoCoroutine(info: CRPDeviceInfo, countryCode: String, connection: CrpWatchConnection) {
    DeviceInfoSalesBlock(info, countryCode, connection)()
}
