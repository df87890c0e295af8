package com.transsion.watchute

import android.app.Application
import android.provider.Settings
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.yc.utesdk.command.WriteCommandToBLE
import kotlinx.coroutines.runBlocking
import models.UnitHourFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A UTE watch (the XW2) that connects gets the settings the app stored for it: the stored 12-hour
 * time format is sent (not the phone's 24-hour clock), and the stored temperature format is the one
 * the app then reads back for the watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UteWatchStoredFormatsTest {

    @Test
    fun aConnectingWatchGetsTheStoredTimeAndTemperatureFormats() {
        phoneWithBluetoothOn()
        val app = RuntimeEnvironment.getApplication()
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        runBlocking {
            DataStoreUtil.input(app, "time_format", 0)
            DataStoreUtil.input(app, "temperature_format", 1)
        }
        try {
            val device = connectedUteWatch("AA:BB:CC:DD:EE:36")

            val hourFormats = WriteCommandToBLE.getInstance().written()
                .filter { it.startsWith("setDeviceUnitHourFormat(") }
                .map { Gson().fromJson(it.substringAfter('(').dropLast(1), UnitHourFormat::class.java).hourFormat }
            assertEquals(listOf(0), hourFormats.distinct())
            assertEquals(0, device.queryTimeFormat())
            assertEquals(1, device.queryTemperatureFormat())
        } finally {
            // the store outlives the test: later watches read 24-hour and Celsius, as with the defaults
            runBlocking {
                DataStoreUtil.input(app, "time_format", 1)
                DataStoreUtil.input(app, "temperature_format", 0)
            }
        }
    }
}
