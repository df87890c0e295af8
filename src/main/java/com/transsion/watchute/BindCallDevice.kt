/*
 * Requests a classic Bluetooth bond for the MAC; an already paired address bonds at once, an
 * unpaired one only if ClassicUnpairedStore.isContinuePaired allows it.
 */
package com.transsion.watchute

import com.transsion.common.device.ClassicUnpairedStore
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.ToolsUtil

internal suspend fun bindCallDevice(mac: String) {
    if (ToolsUtil.isBtPaired(mac)) {
        ToolsUtil.createBond(mac)
        return
    } else {
        val continuePair = ClassicUnpairedStore.isContinuePaired(mac)
        if (!continuePair) {
            LogUtil.logError("WatchUteConnection, give up binding!!!")
            return
        }
        ToolsUtil.createBond(mac)
    }
}
