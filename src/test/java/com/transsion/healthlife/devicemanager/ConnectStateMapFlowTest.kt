/*
 * Runs as a plain JVM test with no Robolectric, since only flows are involved. It feeds
 * ConnectStateMapFlow a shared flow that already holds three events from two macs and collects its
 * first three outputs.
 */
package com.transsion.healthlife.devicemanager

import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.ConnectStateWithMac
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The connect-state flow the device SPI hands out: each connect event of any watch reaches the
 * collector as its bare state, in order.
 */
class ConnectStateMapFlowTest {

    @Test
    fun forwardsTheStateOfEachEventInOrderAndDropsTheMac() = runBlocking {
        // With replay 3, all three events emitted before collection start are replayed to the
        // collector; with no replay they would be dropped.
        val upstream = MutableSharedFlow<ConnectStateWithMac>(replay = 3)
        upstream.emit(ConnectStateWithMac("AA:BB:CC:DD:EE:01", ConnectState.STATE_CONNECTING))
        upstream.emit(ConnectStateWithMac("AA:BB:CC:DD:EE:01", ConnectState.STATE_CONNECTED))
        upstream.emit(ConnectStateWithMac("AA:BB:CC:DD:EE:02", ConnectState.STATE_DISCONNECTED))

        // A shared flow never completes, so take(3) is what lets toList return.
        val states = ConnectStateMapFlow(upstream).take(3).toList()

        assertEquals(
            listOf(
                ConnectState.STATE_CONNECTING,
                ConnectState.STATE_CONNECTED,
                ConnectState.STATE_DISCONNECTED
            ),
            states
        )
    }
}
