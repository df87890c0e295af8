/*
 * Checks that a connected watch device passes its settings and notifications to the SDK as
 * commands, using the helper connectedVpWatch. After each send, sync or onOperate call, the test
 * reads the result back from VPOperateManager's singleton: its custom settings, weather status,
 * device language or received notification contents. setUp runs before each test. It disconnects
 * the watch and clears receivedContents, so state the singleton kept from an earlier test cannot
 * change counts such as shown.size.
 */
package com.transsion.devices.watchvp

import android.app.Application
import app.AppHolder
import com.transsion.spi.devicemanager.bean.DeviceMessageEntity
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.ICustomSettingDataListener
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener
import com.veepoo.protocol.model.datas.WeatherStatusData
import com.veepoo.protocol.model.enums.ELanguage
import com.veepoo.protocol.model.enums.ESocailMsg
import com.veepoo.protocol.model.enums.EWeatherType
import com.veepoo.protocol.model.settings.ContentSmsSetting
import com.veepoo.protocol.model.settings.CustomSettingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Settings and phone-side events reach a connected VeePoo watch (the ISW42) as the SDK's commands,
 * and what the watch then holds is read back: the time and temperature formats, the language, and
 * app notifications split into title and text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpWatchSettingsTest {
    private val mac = "AA:BB:CC:DD:EE:44"
    /**
     * A getter, not a stored value, so each use calls getInstance again and reaches whatever
     * instance the SDK holds at that moment.
     */
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        vp.disconnectWatch { }
        vp.receivedContents.clear()
    }


    /**
     * The helper returns read!! right after readCustomSetting, so the listener must already have
     * run by then; if it has not, the helper throws a NullPointerException instead of returning
     * stale data.
     */
    private fun watchSettings(): CustomSettingData {
        var read: CustomSettingData? = null
        vp.readCustomSetting(IBleWriteResponse { }, ICustomSettingDataListener { read = it })
        return read!!
    }

    private fun watchWeather(): WeatherStatusData {
        var read: WeatherStatusData? = null
        vp.readWeatherStatusInfo(IBleWriteResponse { }, IWeatherStatusDataListener { read = it })
        return read!!
    }

    @Test
    fun timeAndTemperatureFormatsAndLanguageReachTheWatch() {
        val device = connectedVpWatch(mac)

        // Format 1 gives 24-hour time and 0 gives 12-hour time, as the is24Hour checks show;
        // queryTimeFormat returns the same number that was sent.
        device.sendTimeFormat(1)
        assertTrue(watchSettings().is24Hour())
        assertEquals(1, device.queryTimeFormat())
        device.sendTimeFormat(0)
        assertFalse(watchSettings().is24Hour())
        assertEquals(0, device.queryTimeFormat())

        // Temperature format 1 is stored in the watch's weather status as EWeatherType.F, and
        // queryTemperatureFormat returns 1 again.
        device.sendTemperatureFormat(1)
        assertEquals(EWeatherType.F, watchWeather().weatherType)
        assertEquals(1, device.queryTemperatureFormat())

        // A language tag maps to an ELanguage value. An unknown tag such as "xx" gives UNKONW and
        // does not keep the earlier CHINA_TRADITIONAL.
        device.syncLanguage("zh-TW")
        assertEquals(ELanguage.CHINA_TRADITIONAL, vp.deviceLanguage)
        device.syncLanguage("xx")
        assertEquals(ELanguage.UNKONW, vp.deviceLanguage)
    }

    @Test
    fun notificationsReachTheWatchSplitAtTheFirstColon() {
        val device = connectedVpWatch(mac)

        // Code 128 carries a notification. Only the first colon splits the title from the text, so
        // "Ann:hi: there" gives the title Ann and the content "hi: there". WhatsApp maps to
        // ESocailMsg.WHATS, and SMS maps to a ContentSmsSetting.
        device.onOperate(128, Pair("", DeviceMessageEntity("Ann:hi: there", DeviceMessageEntity.MESSAGE_WHATSAPP, "", 1, 0)))
        device.onOperate(128, Pair("", DeviceMessageEntity("Bob:see you", DeviceMessageEntity.MESSAGE_SMS, "", 2, 0)))

        // receivedContents keeps the order in which messages were sent, and the index checks below
        // depend on that order.
        val shown = vp.receivedContents
        assertEquals(2, shown.size)
        assertEquals(ESocailMsg.WHATS, shown[0].msgType)
        assertEquals("Ann", shown[0].title)
        assertEquals("hi: there", shown[0].content)
        assertTrue(shown[1] is ContentSmsSetting)
        assertEquals("Bob", shown[1].title)
        assertEquals("see you", shown[1].content)
    }

    @Test
    fun aNotificationWithNoTitleReachesTheWatchAsItsText() {
        val device = connectedVpWatch(mac)

        // a notification with no title carries its text alone, with no colon
        device.onOperate(128, Pair("", DeviceMessageEntity("see you soon", DeviceMessageEntity.MESSAGE_WHATSAPP, "", 3, 0)))

        // Text with no colon gives an empty title, and the whole text becomes the content.
        val shown = vp.receivedContents
        assertEquals(1, shown.size)
        assertEquals(ESocailMsg.WHATS, shown[0].msgType)
        assertEquals("", shown[0].title)
        assertEquals("see you soon", shown[0].content)
    }
}
