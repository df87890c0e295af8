/*
 * Logs the device info and hands the work to queryDeviceInfoCoroutine in the connection's scope,
 * so the callback returns at once and the work lives only as long as that scope.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPDeviceInfo
import com.caltenex.ble.conn.callback.CRPDeviceInfoCallback
import com.transsion.common.utils.LogUtil

import kotlinx.coroutines.launch

public class DeviceInfoCallback(
    public final val connection: CrpWatchConnection,
    public final val countryCode: String,
) : CRPDeviceInfoCallback {

    public override fun onDeviceInfo(deviceInfo: CRPDeviceInfo) {
        LogUtil.logInfo("queryDeviceInfo:$deviceInfo")
        connection.scope.launch {
            queryDeviceInfoCoroutine(deviceInfo, countryCode, connection)
        }
    }
}
