/*
 * Handles the result of opening a BLE notification channel. Whatever response code arrives, it
 * logs the code and asks the SDK to change the MTU to 247. Incoming notifications are only logged
 * by their service UUID.
 */
package com.transsion.devices.watchvp

import mtu.MtuChangeCallback
import ble.BleNotifyListener
import com.transsion.common.utils.LogUtil
import com.veepoo.protocol.VPOperateManager
import java.util.UUID

class JLNotifyListener : BleNotifyListener {
    override fun onResponse(code: Int) {
        LogUtil.logInfo("WatchVpConnection#openJLNotify#onResponse code: $code")
        VPOperateManager.getInstance().changeMTU(247, MtuChangeCallback())
    }

    override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
        LogUtil.logInfo("WatchVpConnection#openJLNotify#onNotify service: $service")
    }
}
