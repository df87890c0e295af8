/*
 * Tests the language path both ways. VpWatchDevice.syncLanguage turns a locale tag into a frame
 * written to the watch, and settingDeviceLanguage decodes the watch's reply into LanguageData. The
 * first test compares bytes 1, 2 and 4 of the last frame for a traditional Chinese tag and a
 * German tag. The second shows an unknown language comes back as a failure, not an exception.
 */
package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.ILanguageDataListener
import com.veepoo.protocol.model.datas.LanguageData
import com.veepoo.protocol.model.enums.ELanguage
import com.veepoo.protocol.model.enums.EOprateStauts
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
 * The watch's language (VpWatchDevice.syncLanguage) goes out through the SDK's language command
 * (app.device3.LanguageCommand) and the watch's answer is decoded by the same command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpLanguageCommandTest {
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    /**
     * Keeps only the written frames whose first byte is -12, which is 0xF4 as an unsigned byte.
     */
    private fun frames(mac: String): List<ByteArray> =
        vp.getBluetoothClient().written[mac].orEmpty().filter { it[0] == (-12).toByte() }

    /**
     * Idles the main looper so the reply reaches the listener. read!! throws if no reply came.
     */
    private fun answer(language: ELanguage): LanguageData {
        var read: LanguageData? = null
        vp.settingDeviceLanguage(IBleWriteResponse { }, ILanguageDataListener { read = it }, language)
        shadowOf(Looper.getMainLooper()).idle()
        return read!!
    }

    @Test
    fun theLanguageGoesOutAsTheCommandsFrame() {
        val mac = "AA:BB:CC:DD:EE:76"
        val device = connectedVpWatch(mac)

        // Each sync appends to the same written list, so only its last frame is checked.
        device.syncLanguage("zh-TW")
        shadowOf(Looper.getMainLooper()).idle()
        // traditional Chinese is told from simplified only by byte 2
        val traditional = frames(mac).last()
        assertEquals(1.toByte(), traditional[1])
        assertEquals(12.toByte(), traditional[2])
        // Byte 4 differs between the two cases: 0 here and 1 for German below.
        assertEquals(0.toByte(), traditional[4])

        device.syncLanguage("de")
        shadowOf(Looper.getMainLooper()).idle()
        val german = frames(mac).last()
        // German carries 5 in both byte 1 and byte 2, unlike traditional Chinese's 1 and 12.
        assertEquals(5.toByte(), german[1])
        assertEquals(5.toByte(), german[2])
        assertEquals(1.toByte(), german[4])
    }

    @Test
    fun theWatchsAnswerIsDecodedAndAnUnknownLanguageIsRefused() {
        connectedVpWatch("AA:BB:CC:DD:EE:77")

        val traditional = answer(ELanguage.CHINA_TRADITIONAL)
        assertTrue(traditional.isSuccess)
        assertEquals(ELanguage.CHINA_TRADITIONAL, traditional.language)

        // The command does not throw for an unknown language; it reports success false and
        // OPRATE_FAIL.
        val unknown = answer(ELanguage.UNKONW)
        assertFalse(unknown.isSuccess)
        assertEquals(EOprateStauts.OPRATE_FAIL, unknown.stauts)
    }
}
