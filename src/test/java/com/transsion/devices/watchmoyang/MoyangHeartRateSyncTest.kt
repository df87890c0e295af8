package com.transsion.devices.watchmoyang

import android.os.Looper
import app.AppHolder
import com.caltenex.ble.conn.CRPIdleWatchConnection
import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.dravelio.watch.sdk.connect.BleConnectProxy
import com.transsion.common.db.HealthDataBase
import com.transsion.spi.devicemanager.device.ConnectReason
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device's scheduled sync of a connected Moyang watch (XWatch 4U): today's timed heart rates
 * are read from the watch and stored as today's row; an all-zero report writes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MoyangHeartRateSyncTest : MoyangWatchTest("AA:BB:CC:DD:EE:6D") {

    private fun todaysRates(values: Map<Int, Int>): CRPHeartRateInfo {
        val info = CRPHeartRateInfo()
        info.startTime = todayStart()
        info.timeInterval = 5
        info.historyDay = CRPHistoryDay.TODAY
        info.heartRateList = MutableList(288) { values[it] ?: 0 }
        return info
    }

    @Test
    fun todaysHeartRatesAreStoredAsTodaysRow() {
        withConnectedWatch { device ->
            val watch = watch()
            val dao = HealthDataBase.getInstance().getWatchHeartRateListDao()
            // the database outlives a test in this JVM: drop a row for today that an earlier test stored
            dao.deleteByStartTime(todayStart())
            // an all-zero report writes nothing (yesterday too was worn without readings)
            val yesterday = todaysRates(emptyMap())
            yesterday.startTime -= 24 * 3600_000L
            yesterday.historyDay = CRPHistoryDay.YESTERDAY
            watch.timingHeartRateHistory[CRPHistoryDay.YESTERDAY] = yesterday
            watch.timingHeartRateHistory[CRPHistoryDay.TODAY] = todaysRates(emptyMap())
            runBlocking { device.scheduledQueryWatchData(this) }
            settle()
            assertNull(dao.findByStartTime(todayStart()))

            // 72 at 8:20 and 75 at 8:25, in five-minute slots
            watch.timingHeartRateHistory[CRPHistoryDay.TODAY] = todaysRates(mapOf(100 to 72, 101 to 75))
            runBlocking { device.scheduledQueryWatchData(this) }
            settle()

            val row = dao.findByStartTime(todayStart())!!
            assertEquals(5, row.interval)
            assertEquals(288, row.heartRateList.size)
            assertEquals(72, row.heartRateList[100])
            assertEquals(75, row.heartRateList[101])
            assertEquals(147, row.heartRateList.sum())
        }
    }
}
