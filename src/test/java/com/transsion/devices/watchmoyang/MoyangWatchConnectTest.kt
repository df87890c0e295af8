package com.transsion.devices.watchmoyang

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.DateUtil
import com.dravelio.watch.sdk.connect.BleConnectProxy
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale

/**
 * A Moyang watch (the XWatch 4U) connected through the dravelio SDK over the CRP idle watch: the
 * device reports its connection states to the device manager's proxy, reads the watch's battery,
 * and a disconnect ends in STATE_DISCONNECTED; today's steps are synced into the database as
 * hours; the phone's language goes to the watch as the family's language number, when the watch
 * lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MoyangWatchConnectTest : MoyangWatchTest("AA:BB:CC:DD:EE:4B") {

    @Test
    fun connectsReadsTheBatteryAndDisconnects() {
        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)
        try {
            assertEquals(ConnectState.STATE_CONNECTING, states.first())
            assertEquals(ConnectState.STATE_CONNECTED, states.last())
            assertEquals(true, BleConnectProxy.getInstance().isConnected)
            assertEquals(mac, BleConnectProxy.getInstance().address)

            // the watch's battery drops; the device reads it through the dravelio SDK's listener
            val watch = watch()
            watch.battery = 57
            device.healthDevice().queryDeviceBattery()
            idle()
            assertEquals(57, device.batteryLevel)
        } finally {
            disconnect(device, states)
        }
        assertEquals(ConnectState.STATE_DISCONNECTED, states.last())
        assertEquals(true, BleConnectProxy.getInstance().isDisconnected)
    }

    @Test
    fun thePhonesLanguageGoesToTheWatchWhenItListsIt() {
        val states = mutableListOf<ConnectState>()
        val device = connectedDevice(states)
        val watch = watch()
        val saved = Locale.getDefault()
        try {
            watch.supportedLanguages = intArrayOf(0, 1, 5)
            Locale.setDefault(Locale.FRENCH)
            device.healthDevice().syncLanguage()
            idle()
            assertEquals(5, watch.language)

            // Chinese goes only as a variant the watch lists: traditional (9) is not listed here
            Locale.setDefault(Locale.TRADITIONAL_CHINESE)
            device.healthDevice().syncLanguage()
            idle()
            assertEquals(0, watch.language)

            watch.supportedLanguages = intArrayOf(0, 1, 5, 9)
            device.healthDevice().syncLanguage()
            idle()
            assertEquals(9, watch.language)
        } finally {
            Locale.setDefault(saved)
            disconnect(device, states)
        }
    }

    @Test
    fun todaysStepsAreSyncedIntoTheDatabaseAsHours() {
        withConnectedWatch { device ->
            val watch = watch()
            // the watch keeps today's steps in half hours: 100 at 8:00 and 200 at 8:30, 50 at 13:30
            val info = CRPStepsCategoryInfo()
            info.dateType = CRPCategoryHistoryDay.TODAY
            info.timeInterval = 30
            info.stepsList = (0 until 48).map { when (it) { 16 -> 100; 17 -> 200; 27 -> 50; else -> 0 } }
            watch.stepsCategories[CRPCategoryHistoryDay.TODAY] = info

            device.healthDevice().queryTodayStepsData()
            idle()

            val row = HealthDataBase.getInstance().getWatchStepListDao().findByTime(DateUtil.getTodayStart())!!
            assertEquals(24, row.stepList.size)
            assertEquals(300, row.stepList[8])
            assertEquals(50, row.stepList[13])
            assertEquals(350, row.stepList.sum())
        }
    }

    @Test
    fun todaysStepsKeptInFewerThan24HoursAreSyncedIntoTheDatabase() {
        withConnectedWatch { device ->
            val watch = watch()
            // the watch keeps today's steps per hour up to now (10 hours): 300 at 8:00, 50 at 9:00
            val info = CRPStepsCategoryInfo()
            info.dateType = CRPCategoryHistoryDay.TODAY
            info.timeInterval = 60
            info.stepsList = (0 until 10).map { when (it) { 8 -> 300; 9 -> 50; else -> 0 } }
            watch.stepsCategories[CRPCategoryHistoryDay.TODAY] = info

            device.healthDevice().queryTodayStepsData()
            idle()

            val row = HealthDataBase.getInstance().getWatchStepListDao().findByTime(DateUtil.getTodayStart())!!
            assertEquals(24, row.stepList.size)
            assertEquals(300, row.stepList[8])
            assertEquals(50, row.stepList[9])
            assertEquals(350, row.stepList.sum())
        }
    }
}
