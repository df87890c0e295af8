package com.transsion.devices.watchvp

import android.app.Application
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.SleepBean
import com.transsion.common.utils.DateUtil
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.datas.SleepData
import com.veepoo.protocol.model.datas.SleepPrecisionData
import com.veepoo.protocol.model.datas.TimeData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * A sleep sync of a VeePoo watch (asyncTypeData with the sleep bit): the watch's precise record of
 * last night is read, its minute line turned into runs of one sleep state each and stored under
 * today; a record of today that ended on another day, or one that is not a precise record, is
 * not stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpSleepSyncTest {
    private val mac = "AA:BB:CC:DD:EE:45"

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        VPOperateManager.getInstance().sleepRecords.clear()
        HealthDataBase.getInstance().getWatchSleepListDao().deleteAll()
        WatchVpConnection.deviceId = mac
    }

    private fun time(daysBack: Int, hour: Int, minute: Int): TimeData {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, -daysBack)
        return TimeData(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DATE], hour, minute, 0)
    }

    private fun night(record: SleepData, down: TimeData, up: TimeData, line: String) = record.apply {
        sleepDown = down
        sleepUp = up
        sleepLine = line
    }

    private fun syncSleep() = runBlocking { ItelISW42Watch().asyncTypeData(2) }

    private fun storedToday() =
        HealthDataBase.getInstance().getWatchSleepListDao().getByTime(DateUtil.getTodayStart())

    @Test
    fun lastNightsRecordIsStoredAsRunsOfOneState() {
        VPOperateManager.getInstance().sleepRecords["0"] =
            night(SleepPrecisionData(), time(0, 1, 0), time(0, 1, 5), "00111")

        syncSleep()

        val stored = storedToday()!!
        assertEquals(listOf(SleepBean(60, 62, 2, 2), SleepBean(62, 65, 3, 1)), stored.sleepList)
        assertEquals(mac, stored.mac)
        // today's night can still grow
        assertFalse(stored.complete)
    }

    @Test
    fun recordsThatDoNotBelongToTodayOrAreNotPreciseAreSkipped() {
        VPOperateManager.getInstance().sleepRecords["0"] =
            night(SleepPrecisionData(), time(1, 1, 0), time(1, 1, 5), "00111")
        syncSleep()
        assertNull(storedToday())

        VPOperateManager.getInstance().sleepRecords["0"] =
            night(SleepData(), time(0, 1, 0), time(0, 1, 5), "00111")
        syncSleep()
        assertNull(storedToday())
    }
}
