/*
 * Both extensions send one blood-oxygen query over the BLE connection, if present, then suspend
 * the caller 10 seconds (10 * 1000 ms) before returning.
 */
package com.transsion.devices.watchcrp

import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun CrpWatchConnection.queryBloodOxygenTiming(){
    LogUtil.logVerbose(logTag + " syncBloodOxygen->Timing")
    bleConnection?.queryTimingBloodOxygenMeasureState()
    delay(10 * 1000)
}

suspend fun CrpWatchConnection.queryBloodOxygenContinue(){
    LogUtil.logVerbose(logTag + " syncBloodOxygen->Continue")
    bleConnection?.queryContinueBloodOxygenState()
    delay(10 * 1000)
}
