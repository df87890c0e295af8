package com.transsion.watchute

import android.app.Application
import android.os.Looper
import callbacks.CallbackRegistry
import com.google.gson.Gson
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import com.transsion.spi.devicemanager.device.watch.WatchDrinkWaterBean
import com.transsion.spi.devicemanager.device.watch.WatchFutureWeatherBean
import com.transsion.spi.devicemanager.device.watch.WatchTodayWeatherBean
import com.yc.utesdk.command.WriteCommandToBLE
import com.yc.utesdk.utils.open.PreferenceHelper
import kotlinx.coroutines.runBlocking
import models.DeviceParams
import models.DisturbEntity
import models.DrinkWaterRemind
import models.SedentaryRemind
import models.UnitHourFormat
import models.Weather
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings the app sends to a connected UTE watch (the XW2) are encoded as the UTE SDK's commands
 * (what reaches the watch is read from the SDK's command writer), and the values the app keeps are
 * read back: time and temperature format, user info and step goal, do-not-disturb, drink-water
 * reminder, the sedentary reminder and lift-to-wake set through the device's operations, and the
 * language, which is sent only when the watch lists the language function; the phone's weather goes
 * out as the watch's seven-day weather with the watch's weather codes, and "find device" makes the
 * watch vibrate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UteWatchSettingsTest {
    private val mac = "AA:BB:CC:DD:EE:35"
    private val watch = WriteCommandToBLE.getInstance()

    @Before
    fun setUp() {
        phoneWithBluetoothOn()
    }

    private fun connectedDevice(): UteXW2WatchDevice {
        val device = connectedUteWatch(mac)
        watch.clearWritten()
        return device
    }

    /** The arguments of every command of that name the watch was sent, oldest first. */
    private fun sent(name: String): List<String> =
        watch.written().filter { it.startsWith("$name(") }.map { it.substring(name.length + 1, it.length - 1) }

    private inline fun <reified T> sentBean(name: String): List<T> =
        sent(name).map { Gson().fromJson(it, T::class.java) }

    @Test
    fun timeAndTemperatureFormatsAreEncodedAsTheWatchsUnitsAndReadBack() {
        val device = connectedDevice()

        device.sendTimeFormat(1)
        device.sendTimeFormat(0)
        assertEquals(listOf(1, 0), sentBean<UnitHourFormat>("setDeviceUnitHourFormat").map { it.hourFormat })
        assertEquals(0, device.queryTimeFormat())

        // the app's 0 is the watch's unit 1, and the other way round
        device.sendTemperatureFormat(0)
        device.sendTemperatureFormat(1)
        assertEquals(listOf(1, 0), sentBean<DeviceParams>("syncDeviceParameters").map { it.temperatureUnit })
        assertEquals(1, device.queryTemperatureFormat())
    }

    @Test
    fun userInfoAndStepGoalGoOutAsDeviceParameters() {
        val device = connectedDevice()

        // as the sender interface orders them: weight, height, age, gender
        device.sendUserInfo(68.5f, 172, 30, 1)
        device.sendUserInfo(40f, 150, 1, 0)
        device.sendStepGoal(8000)
        shadowOf(Looper.getMainLooper()).idle()

        val params = sentBean<DeviceParams>("syncDeviceParameters")
        assertEquals(3, params.size)
        assertEquals(172, params[0].userHeight)
        assertEquals(1, params[0].userSex)
        assertEquals(68.5f, params[0].userWeight)
        // an adult is age type 0; an age of 0 or 1 is type 1
        assertEquals(0, params[0].userAgeType)
        assertEquals(1, params[1].userAgeType)
        assertEquals(8000, params[2].stepGoal)
        assertEquals(-1f, params[2].userWeight)
    }

    @Test
    fun doNotDisturbAndTheDrinkWaterReminderAreSentAndReadBack() {
        val device = connectedDevice()

        device.sendNoDisturbTime(DeviceNoDisturbEntity(22, 30, 7, 15, true))
        val dnd = sentBean<DisturbEntity>("doNotDisturb").single()
        assertEquals(listOf(22, 30, 7, 15), listOf(dnd.startHour, dnd.startMinute, dnd.endHour, dnd.endMinute))

        device.sendDrinkWaterReminder(WatchDrinkWaterBean(true, 9, 0, 0, "45", 0))
        assertEquals(listOf(1 to 45), sentBean<DrinkWaterRemind>("drinkWaterRemind").map { it.enable to it.period })
        val back = runBlocking { device.queryDrinkWaterReminder() }
        assertTrue(back.enable)
        assertEquals(9, back.startHour)
        assertEquals("45", back.period)
        assertEquals(45, device.queryDrinkWaterPeriod())
    }

    @Test
    fun theLanguageIsSentOnlyToAWatchWithTheLanguageFunctionAndAFailedReadResetsItToEnglish() {
        val device = connectedDevice()
        val prefs = PreferenceHelper.getInstance()

        prefs.putInt(0, "characteristic_function_list_sp_4")
        device.syncLanguage("ko")
        assertEquals(emptyList<String>(), watch.written())

        prefs.putInt(1048576, "characteristic_function_list_sp_4")
        prefs.putInt(256, "characteristic_function_list_sp_5")
        try {
            device.syncLanguage("ko")
            device.syncLanguage("xx")
            assertEquals(listOf("3", "2"), sent("setDeviceLanguage"))
            assertEquals(2, sent("queryDeviceCurrentLanguage").size)

            // the watch answers the language query: a known language changes nothing, 0 means it failed
            watch.clearWritten()
            CallbackRegistry.getInstance().onQueryCurrentLanguage(true, 3)
            assertEquals(emptyList<String>(), sent("setDeviceLanguage"))
            CallbackRegistry.getInstance().onQueryCurrentLanguage(true, 0)
            assertEquals(listOf("2"), sent("setDeviceLanguage"))
        } finally {
            // the SDK's settings store outlives the test: the next watch lists no functions of its own yet
            prefs.putInt(0, "characteristic_function_list_sp_4")
            prefs.putInt(0, "characteristic_function_list_sp_5")
        }
    }

    @Test
    fun theWeatherGoesOutAsSevenDaysInTheWatchsCodes() {
        val device = connectedDevice()

        device.sendTodayWeather(WatchTodayWeatherBean("Lagos", "", "", 35, 29, 0x3, 24, 31))
        assertEquals(emptyList<String>(), sent("setDeviceWeather"))

        // three days known, the last one fills the week; id 0x4 is code 2, 0x9 code 9, an unknown id code 1
        device.sendFutureWeather(
            listOf(
                WatchFutureWeatherBean(0x4, 24, 31),
                WatchFutureWeatherBean(0x9, 22, 28),
                WatchFutureWeatherBean(0x63, 20, 27),
            )
        )
        val week = sentBean<Weather>("setDeviceWeather").single()
        assertEquals(29, week.currentTemperature)
        assertEquals(35, week.pm25)
        assertEquals("Lagos", week.city)
        assertEquals(listOf(2, 9, 1, 1, 1, 1, 1), with(week) {
            listOf(todayWeatherType, secondDayWeatherType, thirdDayWeatherType, fourthDayWeatherType,
                fifthDayWeatherType, sixthDayWeatherType, seventhDayWeatherType)
        })
        assertEquals(listOf(31, 28, 27, 27), with(week) {
            listOf(todayHighTemperature, secondDayHighTemperature, thirdDayHighTemperature, seventhDayHighTemperature)
        })
        assertEquals(20, week.seventhDayLowTemperature)
    }

    @Test
    fun anEmptyForecastSendsNoWeather() {
        val device = connectedDevice()
        device.sendFutureWeather(emptyList())
        assertEquals(emptyList<String>(), sent("setDeviceWeather"))
    }

    @Test
    fun theDevicesOperationsSendTheSedentaryReminderLiftToWakeAndFindDevice() {
        val device = connectedDevice()

        device.onOperate(32, Pair("", true))
        device.onOperate(32, Pair("", false))
        // the window and interval are the device's own; only the switch comes from the app
        val reminders = sentBean<SedentaryRemind>("sedentaryRemind")
        assertEquals(listOf(1, 0), reminders.map { it.enable })
        assertEquals(listOf(10, 22, 60), with(reminders[0]) { listOf(startHour, endHour, interval) })

        device.onOperate(2, Pair("", false))
        assertEquals(listOf(0), sentBean<DeviceParams>("syncDeviceParameters").map { it.liftWristBright })

        device.onOperate(8, Pair("", ""))
        assertEquals(listOf("2"), sent("makeDeviceVibration"))
    }
}
