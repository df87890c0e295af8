package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo

/**
 * Returns null whenever queryDrinkWaterInfo returns null.
 */
internal suspend fun CrpWatchConnection.queryDrinkWaterPeriod(): CRPDrinkWaterPeriodInfo? {
    return queryDrinkWaterInfo()
}
