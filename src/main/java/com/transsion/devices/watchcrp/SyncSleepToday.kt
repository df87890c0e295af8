/*
 * Triggers sleep sync through syncSleep when connected, then suspends for 10 seconds.
 */
package com.transsion.devices.watchcrp

import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun syncSleepToday(device: CrpWatchConnection) {
    LogUtil.logInfo("${device.logTag}#syncSleep, sync today' Sleep")
    device.bleConnection?.syncSleep()
    delay(10000)
}
