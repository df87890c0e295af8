/*
 * Adapts a shared flow of connection states paired with a MAC into a flow of bare connection
 * states, converting each upstream value as it is collected.
 */
package com.transsion.healthlife.devicemanager

import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.ConnectStateWithMac
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 将 MutableSharedFlow<ConnectStateWithMac> 转换为 Flow<ConnectState>。
 */
class ConnectStateMapFlow(
    private val upstream: MutableSharedFlow<ConnectStateWithMac>
) : Flow<ConnectState> {
    override suspend fun collect(collector: FlowCollector<ConnectState>) {
        // Collecting a shared flow never completes on its own, so this suspends until the
        // collector is cancelled.
        upstream.collect { collector.emit(it.getConnectState()) }
    }
}
