/*
 * Inserts rows into a fresh HealthDataBase and reads them back through the DAOs for heart rate,
 * blood oxygen, sleep, sport, plans and device history. Timestamps are whole multiples of one day
 * in milliseconds, or small millisecond values for sport, so each query's boundary can be read
 * straight from the numbers. Each test uses one DAO and checks the results its queries return.
 * These include replacement on a repeated key, records skipped by a query, counts and sums over a
 * range, and ordering.
 */
package com.transsion.common.db

import android.app.Application
import app.AppHolder
import com.transsion.common.db.entity.DeviceHistoryEntity
import com.transsion.common.db.entity.SleepBean
import com.transsion.common.db.entity.WatchBloodOxygenEntity
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.db.entity.WatchSleepListEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.db.entity.WholePlanEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's App is not in the build yet; the database needs only the Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthDaoFamiliesTest {
    private lateinit var db: HealthDataBase
    /**
     * Milliseconds in one day.
     */
    private val day = 86_400_000L

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        // The database is built after the application holder is set and is closed after each test.
        db = HealthDataBaseInstance()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun heartRateDaysAreFoundByTimeAndRange() {
        val dao = db.getWatchHeartRateListDao()
        dao.insertOrUpdate(WatchHeartRateListEntity(10 * day, listOf(70, 72), "AA", interval = 5, openId = ""))
        dao.insertOrUpdate(WatchHeartRateListEntity(11 * day, listOf(80), "AA", interval = 5, openId = ""))
        // A third row at the same 11-day time replaces the earlier one, so the lookup returns [81,
        // 82], not [80].
        dao.insertOrUpdate(WatchHeartRateListEntity(11 * day, listOf(81, 82), "AA", true, 5, ""))
        assertEquals(listOf(81, 82), dao.findByStartTime(11 * day)!!.heartRateList)
        // A query 5 ms after the 10-day row, equal to its interval of 5, finds that row.
        assertEquals(10 * day, dao.findByEndTime(10 * day + 5)!!.time)
        assertEquals(10 * day, dao.findBetween(9 * day, 10 * day + 1)!!.time)
    }

    @Test
    fun bloodOxygenLatestBeforeSkipsImplausibleReadings() {
        val dao = db.getWatchBloodOxygenDao()
        dao.insertOrUpdate(WatchBloodOxygenEntity(1 * day, 97, "AA", ""))
        // A reading of 40 is stored and can be read by its exact time, but findFirstBefore and
        // findRecent leave it out: the latest before day 3 is day 1, and only one recent reading
        // is returned.
        dao.insertOrUpdate(WatchBloodOxygenEntity(2 * day, 40, "AA", ""))
        assertEquals(1 * day, dao.findFirstBefore(3 * day)!!.time)
        assertEquals(1, dao.findRecent(5)!!.size)
        assertEquals(40, dao.findByTime(2 * day)!!.bloodOxygen)
    }

    @Test
    fun sleepIsReadByDayAndRange() {
        val dao = db.getWatchSleepListDao()
        dao.insert(WatchSleepListEntity(5 * day, listOf(SleepBean(0, 60, 60, 1)), "AA", true, ""))
        // A night with an empty sleep list is stored but is not returned by getByTime or getAll.
        dao.insert(WatchSleepListEntity(6 * day, emptyList(), "AA", false, ""))
        assertEquals(1, dao.getByTime(5 * day)!!.sleepList.size)
        assertNull("an empty night is not a sleep record", dao.getByTime(6 * day))
        assertEquals(5 * day, dao.getLatestBefore(7 * day)!!.time)
        // Only the day-5 night is returned before day 7.
        assertEquals(1, dao.getAll(7 * day)!!.size)
    }

    @Test
    fun sportRecordsAreCountedInARange() {
        val dao = db.getWatchSportDao()
        dao.insertAndReturnId(WatchSportListEntity(1_000, 2_000, 60, 3, 100, 500, 20, listOf(90), "AA", openId = ""))
        dao.insertAndReturnId(WatchSportListEntity(5_000, 6_000, 60, 3, 100, 700, 20, null, "AA", openId = ""))
        assertEquals(1_000L, dao.findByTime(1_000)!!.startTime)
        assertEquals(2, dao.countByTimeRange(0, 10_000))
        // Both records have type 3, and the result is 1,200, the sum of their 500 and 700 fields
        // rather than a row count.
        assertEquals(1_200, dao.countByType(3))
        // getFirst returns the record starting at 5,000, the later of the two.
        assertEquals(5_000L, dao.getFirst()!!.startTime)
    }

    @Test
    fun thePlanCoveringADayIsFound() {
        val dao = db.getWholePlanDao()
        dao.insertOrUpdate(WholePlanEntity(mStartTime = 10 * day, mEndTime = 20 * day, mTimeGoal = 30, openId = ""))
        // Day 15 lies inside the 10-to-20 plan, so that plan is found; day 25 lies outside it.
        assertEquals(20 * day, dao.findByEndTime(15 * day)!!.mEndTime)
        assertNull(dao.findByEndTime(25 * day))
        // deleteBefore is expected to delete nothing for day 25 and the one plan for day 15.
        assertEquals(0, dao.deleteBefore(25 * day))
        assertEquals(1, dao.deleteBefore(15 * day))
    }

    @Test
    fun devicesAreListedNewestConnectionFirst() {
        val dao = db.getDeviceHistoryDao()
        dao.insertOrUpdate(DeviceHistoryEntity("AA", "Watch", null, "p1", 1_000, null, ""))
        dao.insertOrUpdate(DeviceHistoryEntity("BB", "Ring", null, "p2", 5_000, null, ""))
        // Inserting AA again replaces its row, giving the alias Mine and time 9,000, which puts AA
        // ahead of BB.
        dao.insertOrUpdate(DeviceHistoryEntity("AA", "Watch", "Mine", "p1", 9_000, null, ""))
        assertEquals(listOf("AA", "BB"), dao.getAll()!!.map { it.mac })
        assertEquals("Mine", dao.getByMac("AA")!!.alias)
    }
}
