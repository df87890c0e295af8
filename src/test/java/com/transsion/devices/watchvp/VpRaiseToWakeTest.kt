package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.veepoo.protocol.VPOperateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The raise-to-wake switch of the VeePoo watch (operate code 2) goes out through the SDK's
 * raise-to-wake command (app.device3.NightTurnWristCommand) and the watch's answer, its whole
 * setting, is parsed by the command and kept by the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpRaiseToWakeTest {
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    private fun frames(mac: String): List<ByteArray> =
        vp.getBluetoothClient().written[mac].orEmpty().filter { it[0] == 0xAA.toByte() }

    @Test
    fun theSwitchReachesTheWatchAndItsSettingIsReadBack() {
        val mac = "AA:BB:CC:DD:EE:75"
        val device = connectedVpWatch(mac)

        device.onOperate(2, Pair<Any, Any>("", true))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1.toByte(), frames(mac).last()[1])
        val on = WatchVpConnection.nightTurnWristeData!!
        assertTrue(on.isSuccess)
        assertTrue(on.isNightTureWirsteStatusOpen)
        // the watch's own window and level, only known from its answer
        assertEquals(22, on.startTime.hour)
        assertEquals(8, on.endTime.hour)
        assertEquals(5, on.level)

        device.onOperate(2, Pair<Any, Any>("", false))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0.toByte(), frames(mac).last()[1])
        assertFalse(WatchVpConnection.nightTurnWristeData!!.isNightTureWirsteStatusOpen)
    }
}
