/*
 * Suspends on the connection's watch face layout query and returns its layout info unchanged.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo

suspend fun queryWatchFaceLayout(connection: CrpWatchConnection): CRPWatchFaceLayoutInfo {
    return connection.queryWatchFaceLayoutInfo()
}
