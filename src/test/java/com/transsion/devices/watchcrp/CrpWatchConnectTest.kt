package com.transsion.devices.watchcrp

import android.app.Application
import android.media.AudioManager
import android.os.Looper
import app.AppHolder
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A CRP watch (the ISW-O21) connected through the CRP SDK's idle watch: the device reports its
 * connection states to the device manager's proxy, a volume key pressed on the watch reaches the
 * phone and the phone's volume goes back, and unbinding a connected watch removes its bond and ends
 * in STATE_UNTYING.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CrpWatchConnectTest {
    private val mac = "AA:BB:CC:DD:EE:21"

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    private fun connectedDevice(states: MutableList<ConnectState>): ISWO21CrpDevice {
        val device = ISWO21CrpDevice()
        device.setProxy(mac) { _, state -> states += state }
        assertEquals(ConnectState.STATE_CONNECTING, device.connect(mac, ConnectReason.CLICK_RECONNECT))
        shadowOf(Looper.getMainLooper()).idle()
        return device
    }

    @Test
    fun connectReportsConnectingThenConnected() {
        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)

        assertEquals(ConnectState.STATE_CONNECTING, states.first())
        assertEquals(ConnectState.STATE_CONNECTED, states.last())
        assertEquals(mac, device.getMacAddress())
        assertTrue(device.connection!!.bleConnection != null)
    }

    @Test
    fun aVolumeKeyOnTheWatchReachesThePhoneAndItsVolumeGoesBack() {
        val device = connectedDevice(mutableListOf())
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val watch = device.connection!!.bleConnection as CRPIdleWatchConnection
        watch.currentVolume = -1

        watch.pressOperation(4)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), watch.currentVolume)
    }

    @Test
    fun unbindingAConnectedWatchEndsInUntying() {
        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)
        states.clear()

        device.unbind(mac)
        // the bond removal runs on Default; its replies come back on the main looper
        val until = System.currentTimeMillis() + 5000
        while (ConnectState.STATE_UNTYING !in states && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf(ConnectState.STATE_DISCONNECTED, ConnectState.STATE_UNTYING), states)
        assertTrue(BluetoothBondHelper.bondStateCallback is UnbindBondCallback)
    }
}
