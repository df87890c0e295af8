/*
 * Turns one wearable connection state into a reply for a pending Flutter call. Connected replies
 * true, connecting waits for the next state, and any other state replies false. After a reply, the
 * given scope is cancelled.
 */
package com.transsion.module.health.flutter

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ConnectState
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

private fun handleWearConnectState(coroutineScope: CoroutineScope, result: MethodChannel.Result, it: ConnectState) {
    if (it == ConnectState.STATE_CONNECTED) {
        LogUtil.logDebug("HeartRateBloodOxygen#addWearDevice, connected")
        // Reply errors are caught and logged, so the scope is still cancelled afterwards.
        runCatching {
            result.success(true)
        }.onFailure {
            LogUtil.logDebug("HeartRateBloodOxygen#addWearDevice, error: ${it.message}")
        }
        coroutineScope.cancel()
    } else {
        LogUtil.logDebug("HeartRateBloodOxygen#addWearDevice, connected false it: $it")
        // Keep observing while a connection is still in progress
        if (it != ConnectState.STATE_CONNECTING) {
            // Any other state ends observation and replies false to result.
            runCatching {
                result.success(false)
            }.onFailure { e ->
                LogUtil.logDebug("HeartRateBloodOxygen#addWearDevice, error: ${e.message}")
            }
            coroutineScope.cancel()
        }
    }
}
