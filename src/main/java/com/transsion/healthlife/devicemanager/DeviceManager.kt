package com.transsion.healthlife.devicemanager

import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.withContext

object DeviceManager {

    suspend fun realConnect(
        healthDeviceClient: HealthDeviceClient,
        reason: ConnectReason
    ) {
        // 判断是否存在这个设备
        val allDeviceHistories =
            HealthDataBase.getInstance().deviceHistoryDao().queryAll()
        // With no stored device history, auto-connect is switched off before returning, not just
        // skipped for this call.
        if (allDeviceHistories.isEmpty()) {
            autoConnectEnabled = false
            LogUtil.logVerbose("No device can connect")
            return
        }
        var ishas = false
        //如果当前设备存在于设备库，则连接这个设备
        for (item in allDeviceHistories) {
            if (item.mac == healthDeviceClient.mac) {
                ishas = true
            }
        }
        // A client whose mac is missing from the history is removed instead of connected.
        if (!ishas) {
            val mac = healthDeviceClient.mac
            LogUtil.logVerbose(
                "The device[${if (mac.length > 5) mac.substring(mac.length - 5) else mac}] is not exist"
            )
            removeDevices(arrayListOf(healthDeviceClient.mac))
            return
        }

        // Already connecting or connected clients are left alone so a second attempt is not
        // started.
        if (healthDeviceClient.mConnectState == ConnectState.STATE_CONNECTING ||
            healthDeviceClient.mConnectState == ConnectState.STATE_CONNECTED
        ) {
            LogUtil.logVerbose(
                "connecting or connected state cann't auto to connect"
            )
            return
        }

        LogUtil.logVerbose("auto to connect")
        // Suspends until autoConnectTo finishes on dispatcher.
        withContext(dispatcher) {
            autoConnectTo(healthDeviceClient, reason)
        }

    }
}
