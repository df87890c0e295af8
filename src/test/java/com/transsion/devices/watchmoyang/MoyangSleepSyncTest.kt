package com.transsion.devices.watchmoyang

import com.caltenex.ble.conn.bean.CRPSleepInfo
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSleepListEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The device's scheduled sync of a connected Moyang watch (XWatch 4U) reads last night's sleep from
 * the watch and stores it as today's row: each stage keeps the watch's type and its minutes of the
 * day, the ones before midnight included.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MoyangSleepSyncTest : MoyangWatchTest("AA:BB:CC:DD:EE:6E") {

    private fun stage(type: Int, start: Int, end: Int) = CRPSleepInfo.DetailBean().apply {
        this.type = type
        startTime = start
        endTime = end
        totalTime = (end - start + 1440) % 1440
    }

    @Test
    fun lastNightsSleepIsStoredAsTodaysRow() {
        withConnectedWatch { device ->
            val watch = watch()
            val today = Calendar.getInstance().apply { timeInMillis = todayStart() }
            // the watch dates the night by the morning it ends, 07:30 today
            val night = CRPSleepInfo()
            night.date = (today.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30) }.time
            night.details = listOf(stage(1, 1380, 1430), stage(2, 1430, 60), stage(0, 60, 420))
            watch.sleepHistory[CRPHistoryDay.TODAY] = night

            runBlocking { device.scheduledQueryWatchData(this) }
            settle()

            val dao = HealthDataBase.getInstance().getWatchSleepListDao()
            var row: WatchSleepListEntity? = null
            awaitOrFail("today's sleep row") {
                row = dao.getByTime(today.timeInMillis)
                row?.sleepList?.size == 3
            }
            val stored = row!!
            assertEquals(listOf(1, 2, 0), stored.sleepList.map { it.type })
            assertEquals(listOf(1380, 1430, 60), stored.sleepList.map { it.startTime })
            assertEquals(listOf(1430, 60, 420), stored.sleepList.map { it.endTime })
            assertEquals(listOf(50, 70, 360), stored.sleepList.map { it.totalTime })
        }
    }
}
