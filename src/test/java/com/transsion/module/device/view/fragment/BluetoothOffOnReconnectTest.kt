/*
 * Checks that a CRP watch already connected from the scan page drops and reconnects when Bluetooth
 * goes off and back on. A collector on `DeviceManager.connectEventFlow` records this watch's
 * connect states into a shared list while the test toggles the adapter and sends the state
 * broadcasts itself. The main looper is polled until that list shows the expected sequence.
 * `tearDown` stops the collector before forgetting the watch.
 */
package com.transsion.module.device.view.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.view.activity.connectCrpWatchByScan
import com.transsion.module.device.view.activity.forgetCrpWatch
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Bluetooth turned off and on again, as the system tells apps of it, with no screen open: the CRP
 * watch bound from the scan page drops and is connected again.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothOffOnReconnectTest {
    private var client: HealthDeviceClient? = null
    private var events: Job? = null

    @After
    fun tearDown() {
        // Stops the collector first, so states emitted while the watch is forgotten no longer
        // reach the list.
        events?.cancel()
        forgetCrpWatch(client)
    }

    @Test
    fun theBoundWatchIsConnectedAgainWhenBluetoothComesBack() {
        val mac = "AA:BB:CC:DD:EE:CA"
        client = connectCrpWatchByScan(mac).first
        // Synchronized because the Unconfined collector appends on whatever thread emits, while
        // the checks read the list on the test thread.
        val seen = Collections.synchronizedList(ArrayList<ConnectState>())
        events = CoroutineScope(Dispatchers.Unconfined).launch {
            DeviceManager.connectEventFlow.collect { if (it.mac == mac) seen += it.connectState }
        }
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's adapter sends no broadcast of its own
        fun bluetooth(on: Boolean) {
            if (on) DeviceManager.bluetoothAdapter.enable() else DeviceManager.bluetoothAdapter.disable()
            // Sends the transitional state before the final one, in the same order the system
            // uses.
            for (state in if (on) listOf(BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON) else listOf(BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF))
                app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        }

        bluetooth(false)
        // For example, [DISCONNECTED] passes, while [DISCONNECTED, CONNECTING] fails, so a
        // reconnect during the off phase would fail here.
        assertTrue("dropped", idleMainUntil { seen.isNotEmpty() && seen.all { it == ConnectState.STATE_DISCONNECTED } })
        bluetooth(true)
        // Only waits; the assertion below checks the whole sequence.
        idleMainUntil { seen.takeLast(2) == listOf(ConnectState.STATE_CONNECTING, ConnectState.STATE_CONNECTED) }
        // after its drop the watch is connecting, then connected
        assertEquals(listOf(ConnectState.STATE_CONNECTING, ConnectState.STATE_CONNECTED), seen.dropWhile { it == ConnectState.STATE_DISCONNECTED })
        assertEquals(mac, DeviceManager.getConnectedDevice()?.mac)
        assertEquals(ConnectState.STATE_CONNECTED, DeviceManager.getConnectedDevice()?.mConnectState)
    }
}
