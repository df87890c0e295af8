/*
 * Tests WatchVpConnection.get5MinuteOriginalData against five-minute records placed in the SDK
 * manager's originRecords and dated today. The test then fetches the day's heart-rate row from the
 * local database by today's start. The first test checks the row's length, the merged values in
 * the 10:00 and 10:10 slots, the 10-minute interval and the stored device address. The second
 * checks that records holding only zero readings leave today's row as it was.
 */
package com.transsion.devices.watchvp

import android.app.Application
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.DateUtil
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.datas.OriginData3
import com.veepoo.protocol.model.datas.TimeData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The VeePoo watch's five-minute records are read, each pair of records merged into one
 * ten-minute heart-rate point (the higher reading) and stored under today; a day whose records hold
 * no reading is not stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpHeartRateSyncTest {

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        // The list lives in the singleton manager, so it is cleared before each test.
        VPOperateManager.getInstance().originRecords.clear()
        WatchVpConnection.deviceId = "AA:BB:CC:DD:EE:43"
    }

    private fun record(hour: Int, minute: Int, vararg ppgs: Int) = OriginData3().apply {
        val now = Calendar.getInstance()
        // Calendar months count from 0, hence the +1.
        setMTime(TimeData(now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DATE], hour, minute, 0))
        setPpgs(ppgs)
    }

    private fun storedToday() =
        HealthDataBase.getInstance().getWatchHeartRateListDao().findByStartTime(DateUtil.getTodayStart())

    @Test
    fun theWatchsRecordsAreStoredAsTenMinutePoints() {
        VPOperateManager.getInstance().originRecords += listOf(
            record(10, 0, 70, 72), record(10, 5, 75, 80),
            record(10, 10, 0, 66), record(10, 15, 64, 0)
        )

        WatchVpConnection.get5MinuteOriginalData()

        val stored = storedToday()!!
        assertEquals(144, stored.heartRateList.size)
        // 144 slots are 24 hours of ten-minute steps. 10:00 is minute 600 and 600 / 10 = 60, so
        // 10:00 and 10:05 share slot 60, and the highest of 70, 72, 75 and 80 is kept.
        assertEquals(80, stored.heartRateList[60]) // 10:00 and 10:05
        // Slot 61 holds 10:10 and 10:15. Its non-zero readings are 66 and 64, and 66 is kept.
        assertEquals(66, stored.heartRateList[61]) // 10:10 and 10:15
        assertEquals(2, stored.heartRateList.count { it != 0 })
        assertEquals(10, stored.interval)
        assertEquals("AA:BB:CC:DD:EE:43", stored.mac)
    }

    @Test
    fun recordsWithoutAReadingAreNotStored() {
        VPOperateManager.getInstance().originRecords += listOf(record(11, 0, 0, 0), record(11, 5, 0))
        val before = storedToday()

        WatchVpConnection.get5MinuteOriginalData()

        // what today held before the read is left as it was
        assertEquals(before, storedToday())
    }
}
