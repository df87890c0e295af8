/*
 * Receives battery readings from the watch SDK, stores the latest one on WatchVpConnection,
 * cancels the pending batteryJob and only then passes the reading to the supplied callback.
 */
package com.transsion.devices.watchvp

import com.transsion.common.utils.LogUtil
import com.veepoo.protocol.listener.data.IBatteryDataListener
import com.veepoo.protocol.model.datas.BatteryData

class BatteryListener(
    private val callback: (BatteryData) -> Unit
) : IBatteryDataListener {

    override fun onDataChange(batteryData: BatteryData) {
        WatchVpConnection.batteryData = batteryData
        LogUtil.logInfo("WatchVpConnection, mBatteryData: ${WatchVpConnection.batteryData}")
        WatchVpConnection.batteryJob?.cancel()
        callback.invoke(batteryData)
    }
}
