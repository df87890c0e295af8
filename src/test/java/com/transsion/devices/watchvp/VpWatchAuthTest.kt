package com.transsion.devices.watchvp

import android.app.Application
import app.AppHolder
import app.jieli.auth.RcspAuthHandler
import com.transsion.spi.devicemanager.device.ConnectState
import com.veepoo.protocol.VPOperateManager
import jieli.watch.ops.WatchManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A VeePoo watch (the ISW42) connects through the SDK's idle watch: the password is confirmed, the
 * watch's firmware version and features are kept, and its states reach the device manager; the
 * JieLi device auth then runs through RcspAuthHandler: its challenge goes out
 * on the JieLi write characteristic, the watch's answer is checked, and only a watch that answers
 * with the right key is marked authenticated and handed to the JieLi watch library.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpWatchAuthTest {
    private val mac = "AA:BB:CC:DD:EE:42"
    private val sdkKey = "JL-RCSP-LINK-KEY".toByteArray()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        // no watch linked from an earlier test: its JieLi channel is closed
        VPOperateManager.getInstance().disconnectWatch { }
        RcspAuthHandler.InstanceHolder.INSTANCE.authenticated = false
        WatchManager.getInstance().device = null
        VPOperateManager.getInstance().jlLinkKey = sdkKey
        VPOperateManager.getInstance().bluetoothClient.written.clear()
        WatchVpConnection.oadSetting = null
        WatchVpConnection.functionDeviceSupportData = null
    }


    // the link's data sync also asks for the stored records (0xDF), which is no JieLi data
    private fun jlWrites(): List<ByteArray> =
        VPOperateManager.getInstance().bluetoothClient.written[mac].orEmpty().filter { it[0] != 0xDF.toByte() }

    @Test
    fun theWatchConnectsAndPassesTheJieLiAuth() {
        VPOperateManager.getInstance().firmwareVersion = "00.42.07"
        val states = mutableListOf<ConnectState>()
        connectedVpWatch(mac, states)
        // connected only once the password reply, the features and the settings came in
        assertEquals(listOf(ConnectState.STATE_CONNECTING, ConnectState.STATE_CONNECTED), states.distinct())
        assertEquals(mac, VPOperateManager.getCurrentDeviceAddress())
        assertEquals("00.42.07", WatchVpConnection.oadSetting!!.deviceVersion)
        assertEquals(mac, WatchVpConnection.oadSetting!!.deviceAddress)
        assertNotNull(WatchVpConnection.functionDeviceSupportData)

        WatchVpConnection.startDeviceAuth()

        assertTrue(RcspAuthHandler.InstanceHolder.INSTANCE.authenticated)
        // the phone's challenge, its "pass", then its answer to the watch's challenge
        val writes = jlWrites()
        assertEquals(3, writes.size)
        assertEquals(0x00, writes[0][0].toInt())
        assertEquals(17, writes[0].size)
        assertArrayEquals(byteArrayOf(0x02, 'p'.code.toByte(), 'a'.code.toByte(), 's'.code.toByte(), 's'.code.toByte()), writes[1])
        assertEquals(0x01, writes[2][0].toInt())
        assertEquals(mac, WatchManager.getInstance().device!!.address)
    }

    @Test
    fun aWatchWithAnotherKeyFailsTheAuth() {
        connectedVpWatch(mac)
        VPOperateManager.getInstance().jlLinkKey = "another-watch-key".toByteArray()

        WatchVpConnection.startDeviceAuth()

        assertFalse(RcspAuthHandler.InstanceHolder.INSTANCE.authenticated)
        assertNull(WatchManager.getInstance().device)
        // after the failed check the phone sent no "pass"
        assertEquals(1, jlWrites().size)
    }
}
