package com.transsion.devices.watchcrp

import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun CrpWatchConnection.queryBloodOxygenTiming(){
    LogUtil.logVerbose(tag + " syncBloodOxygen->Timing")
    bleConnection?.queryTimingBloodOxygenMeasureState()
    // Suspends 10 s (10 * 1000 ms) after the query, even when bleConnection is null.
    delay(10 * 1000)
}

suspend fun CrpWatchConnection.queryBloodOxygenContinue(){
    LogUtil.logVerbose(tag + " syncBloodOxygen->Continue")
    bleConnection?.queryContinueBloodOxygenState()
    delay(10 * 1000)
}
