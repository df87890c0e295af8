/*
 * Handles classic (BT3) link callbacks. A successful state report, received while the app is in
 * the foreground, stores the reported MAC in WatchUteConnection.classicMac and launches
 * bindCallDevice on the main dispatcher.
 */
package com.transsion.watchute

import com.transsion.common.utils.DeviceUtil
import com.transsion.common.utils.LogUtil
import models.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callbacks.Command

internal class CallMacListener : Command {
    override fun onDeviceBt3State(result: Boolean, info: DeviceInfo?) {
        LogUtil.logDebug("onDeviceBt3State result:$result info:$info")
        if (!result) return

        if (!DeviceUtil.isAppForeground(WatchUteConnection.getApplication())) return

        info?.getMac()?.let { mac ->
            WatchUteConnection.classicMac = mac
            CoroutineScope(Dispatchers.Main).launch {
                bindCallDevice(mac)
            }
        }
    }

    /**
     * Only logs; the switch result changes no state.
     */
    override fun onDeviceBt3Switch(result: Boolean, data: Int) {
        LogUtil.logDebug("onDeviceBt3Switch result:$result code:$data")
    }
}
