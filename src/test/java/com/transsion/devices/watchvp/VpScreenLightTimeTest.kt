package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.IScreenLightTimeListener
import com.veepoo.protocol.model.datas.ScreenLightTimeData
import com.veepoo.protocol.model.enums.EScreenLightTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The display time of the VeePoo watch goes out through the SDK's screen-on time command
 * (app.device3.ScreenLightTimeCommand), and the command parses the watch's answer: a time the watch
 * keeps is read back, one it refuses is reported as a failed setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpScreenLightTimeTest {
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    private fun readBack(): ScreenLightTimeData {
        var read: ScreenLightTimeData? = null
        vp.readScreenLightTime(IBleWriteResponse { }, IScreenLightTimeListener { read = it })
        return read!!
    }

    @Test
    fun theDisplayTimeIsKeptByTheWatchAndATimeItRefusesIsReportedAsFailed() {
        val mac = "AA:BB:CC:DD:EE:76"
        val device = connectedVpWatch(mac)

        device.sendDisplayTime(10)
        shadowOf(Looper.getMainLooper()).idle()

        val frame = vp.getBluetoothClient().written[mac].orEmpty().last { it[0] == 0xB4.toByte() }
        assertEquals(listOf<Byte>(0xB4.toByte(), 1, 10), frame.take(3))
        // the device's own listener takes the answered time
        assertEquals(10, WatchVpConnection.maxRetry)
        val read = readBack()
        assertEquals(EScreenLightTime.READ_SUCCESS, read.status)
        assertEquals(10, read.currentDuration)

        var refused: ScreenLightTimeData? = null
        vp.setScreenLightTime(IBleWriteResponse { }, IScreenLightTimeListener { refused = it }, 99)
        assertEquals(EScreenLightTime.SETTING_FAIL, refused!!.status)
        assertEquals(10, readBack().currentDuration)
    }
}
