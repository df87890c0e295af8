/*
 * Suspends on the connection's battery query and returns that battery entity unchanged.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity

suspend fun queryDeviceBattery(connection: CrpWatchConnection): DeviceBatteryEntity {
    return connection.queryBatteryInfo()
}
