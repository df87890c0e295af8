/*
 * Sends a text message to the watch, tagged with the connection's firmware version code. The code
 * is looked up only while it is still 0: first from the value cached in DataStore, then by
 * querying the device. The version found is kept on the connection, so later calls skip both
 * lookups.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPMessageInfo
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

suspend fun sendMessageCoroutine(
    scope: CoroutineScope,
    connection: CrpWatchConnection,
    message: String,
    deviceMessageAppType: Int
) {
    if (connection.firmwareVersionCode == 0) {
        //1、先去拿一下DataStore里存放的
        val versionInfo = DataStoreUtil.output(CrpWatchConnection.mContext, "firmware_version_code", "")
        LogUtil.logInfo("${connection.logTag}#sendMessage, versionInfo: $versionInfo")
        if (versionInfo.isNotEmpty() && versionInfo.contains("-")) {
            val versionInfoSplit = versionInfo.split("-")
            // The cached value has the form address-code. For example, "AB:CD-205" splits into
            // ["AB:CD","205"], and 205 is used only when the first part equals this connection's
            // address. A code cached for another watch is ignored.
            if (versionInfoSplit.size >= 2 && versionInfoSplit[0] == connection.address) {
                connection.firmwareVersionCode = versionInfoSplit[1].toInt()
            }
        }

        // 2、仍未取到则重新获取
        if (connection.firmwareVersionCode == 0) {
            // Reached when nothing usable was cached. This suspends on a query to the device.
            connection.firmwareVersionCode = connection.queryDeviceVersion(scope)
        }
    }
    // With a null bleConnection, nothing is sent.
    connection.bleConnection?.sendMessage(
        CRPMessageInfo(
            message, deviceMessageAppType, connection.firmwareVersionCode, false, true
        )
    )
}
