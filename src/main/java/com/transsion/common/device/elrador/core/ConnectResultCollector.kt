/*
 * Watches connection-state updates for a single connection attempt and turns the first terminal
 * result into an uploaded ConnectRecord. Only STATE_CONNECTED and STATE_DISCONNECTED are acted on.
 * A disconnect while ConnectRollbackManager.cachedIsNewConnect is true skips reporting. Otherwise
 * a record is uploaded when ConnectRollbackManager.connectTag is set, and listenConnectCleaner
 * runs in either case.
 */
package com.transsion.common.device.elrador.core

import com.transsion.common.device.elrador.data.ConnectRecord
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.ConnectState.STATE_CONNECTED
import com.transsion.spi.devicemanager.device.ConnectState.STATE_DISCONNECTED
import com.transsion.spi.devicemanager.device.IHealthDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * The constructor values are fixed for one attempt: startTime is the baseline for connectTime,
 * isFirstAttempt becomes isNewConnect and isAuto becomes isRollBack.
 */
class ConnectResultCollector<T: ConnectState>(
    val reason: ConnectReason,
    val device: IHealthDevice,
    val startTime: Long,
    val isFirstAttempt: Boolean,
    val isAuto: Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val onDeviceConnectResult = arrayOf(STATE_CONNECTED, STATE_DISCONNECTED)
        // Intermediate states fall through untouched, so no record is built and no cleanup happens
        // until a terminal state arrives.
        if (onDeviceConnectResult.contains(value)) {
            LogUtil.logDebug("listenConnect result $value")
            if (value == STATE_DISCONNECTED) {
                // The comparison with true is needed because the flag is nullable; null or false
                // continues to recording.
                if (ConnectRollbackManager.cachedIsNewConnect == true) {
                    listenConnectCleaner()
                    return
                }
            }
            ConnectRollbackManager.connectTag?.run {
                // connectTime is elapsed milliseconds, e.g. startTime 1000 and now 3500 give 2500.
                val onRecord = ConnectRecord(
                    connectReason = reason,
                    deviceName = device.deviceName,
                    pid = device.pid,
                    connectSuccess = value == STATE_CONNECTED,
                    connectTime = (System.currentTimeMillis() - startTime).toInt(),
                    isNewConnect = isFirstAttempt,
                    isRollBack = isAuto,
                    deviceNearBy = false,
                    macAddress = device.getMacAddress()
                )
                ConnectRollbackManager.uploadConnectEvent(onRecord)
            }
            // This runs whether or not connectTag was set, so cleanup never depends on reporting.
            listenConnectCleaner()
        }
    }
}
