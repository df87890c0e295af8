/*
 * Reports a successful device connection as an analytics event, then increments a stored
 * connection count under the key isfirst.
 */
package com.transsion.healthlife.devicemanager

import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.HealthDeviceClient

internal suspend fun handleConnectedState(client: HealthDeviceClient) {
    var isFirstConnect = DataStoreUtil.output(DeviceManager.mContext, "isfirst", 0)
    LogUtil.logDebug("DeviceManager, isFirstConnect=$isFirstConnect")
    val bundle = Bundle().apply {
        putString("link_way", client.pid)
        // The stored count becomes a flag: "0" when no earlier connection was recorded, otherwise
        // "1".
        putString("isfirst", if (isFirstConnect >= 1) "1" else "0")
    }
    var identity = ""
    // Joins the last four characters of pid with the MAC, e.g. pid AB123456 and MAC 00:11 give
    // 345600:11; otherwise the id stays empty.
    if (client.pid.isNotEmpty() && client.pid.length >= 4 && client.mac.isNotEmpty()) {
        val sb = client.pid.substring(client.pid.length - 4)
        identity = sb + client.mac
        LogUtil.logInfo("DeviceManager,deviceId=$identity")
    }
    bundle.putString("device_id", identity)
    bundle.putString("device_type", client.deviceName)
    AthenaUtil.sendAthenaData(bundle, "device_connected_successfully")
    // The count is incremented after the event is sent, so the event reflects the count before
    // this connection.
    DataStoreUtil.input(
        DeviceManager.mContext,
        "isfirst",
        ++isFirstConnect
    )
}
