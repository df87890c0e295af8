package com.transsion.module.device.spi

import android.Manifest
import android.app.Application
import app.AppHolder
import android.os.Looper
import android.telephony.TelephonyManager
import com.transsion.healthlife.service.MainService
import com.transsion.module.device.utils.TelUtil
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.enums.ESocailMsg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Call reminder: the listener service starts listening to the phone's call state
 * when the last watch's config has call reminder on, and a ringing call reaches the watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CallReminderTest {
    private val mac = "AA:BB:CC:DD:EE:A2"
    private val app get() = RuntimeEnvironment.getApplication()

    /** TelUtil keeps the first TelephonyManager it got; each test has its own system services. */
    private fun forgetTelephony() {
        TelUtil::class.java.getDeclaredField("telephonyManager").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun setUp() {
        AppHolder.sApplication = app
        forgetTelephony()
    }

    @After
    fun tearDown() {
        forgetWatch()
        forgetTelephony()
    }

    @Test
    fun aRingingCallReachesTheWatch() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        lastConnectedVpWatch(mac) { it.callIn = true }
        val controller = Robolectric.buildService(MainService::class.java).create()

        shadowOf(app.getSystemService(TelephonyManager::class.java))
            .setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000")
        shadowOf(Looper.getMainLooper()).idle()

        val shown = VPOperateManager.getInstance().receivedContents
        assertEquals(1, shown.size)
        assertEquals(ESocailMsg.PHONE, shown[0].msgType)
        assertEquals("13800138000", shown[0].content)
        controller.destroy()
    }
}
