package com.transsion.watchute

import ble.client.BleClient
import com.transsion.common.utils.LogUtil
import com.yc.utesdk.command.WriteCommandToBLE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private var noDisturbJob: Job? = null

fun startConnect(mac: String) {
    LogUtil.logInfo("WatchUteConnection,ute start connect $mac, isConnected=${BleClient.getInstance()?.isConnected()}")
    BleClient.getInstance()?.connect(mac)

    // Find-phone is enabled only when a device API already exists.
    if (WatchUteConnection.getDeviceApi() != null) {
        WriteCommandToBLE.getInstance().openDeviceFindPhone(true)
    }

    // Each call replaces the previous collector with a new one that runs until the flow ends.
    noDisturbJob?.cancel()
    noDisturbJob = CoroutineScope(Dispatchers.IO).launch {
        collectNoDisturbState()
    }
}
