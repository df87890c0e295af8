/*
 * Sends a health_tab_open analytics event through AthenaUtil with the tab type and the connected
 * device's PID and MAC.
 */
package com.transsion.healthlife.view

import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil

internal suspend fun MainActivity.reportHealthTabOpen(itemId: Int) {
    val data = Bundle()
    // Maps the tab index to a name: for example, 2 gives device, and anything outside 0 to 3 gives
    // an empty string.
    val isHealth = when(itemId) {
        0 -> {
            "health"
        }
        1 -> {
            "sport"
        }
        2 -> {
            "device"
        }
        3 -> {
            "my"
        }
        else -> ""
    }
    data.putString("type", isHealth)

    val device = deviceManagerLazy.value.getConnectedDevice()
    val hasConnectedDevice = deviceManagerLazy.value.hasConnectedDevice()
    // PID and MAC both fall back to the string 0 when no device is connected.
    data.putString("PID", if (hasConnectedDevice) device?.pid else "0")
    data.putString("MAC", if (hasConnectedDevice) device?.getMacAddress() else "0")
    AthenaUtil.sendAthenaData(data, "health_tab_open")
}
